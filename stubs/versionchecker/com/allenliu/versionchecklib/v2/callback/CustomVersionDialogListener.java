// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Makes the dialog that offers the new version; executeMission shows it. */
public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
