// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.callback;

/** Runs when the user cancels the version dialog. */
public interface OnCancelListener {

    void onCancel();
}
