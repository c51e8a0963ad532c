// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Makes the download progress dialog and updates it with the progress in percent (see DownloadBuilder). */
public interface CustomDownloadingDialogListener {

    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
