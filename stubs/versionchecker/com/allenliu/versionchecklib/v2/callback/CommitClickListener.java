// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.v2.callback;

/** Runs when the user accepts the version dialog, before the download starts (see DownloadBuilder). */
public interface CommitClickListener {

    void onCommitClick();
}
