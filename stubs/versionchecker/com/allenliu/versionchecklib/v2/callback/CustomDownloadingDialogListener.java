// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls. It downloads nothing.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Makes and updates the download progress dialog; never used here, as nothing is downloaded. */
public interface CustomDownloadingDialogListener {

    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
