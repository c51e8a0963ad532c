// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls. It downloads nothing.
package com.allenliu.versionchecklib.v2.callback;

/** Would run when the user confirms the download in the version dialog (see DownloadBuilder). */
public interface CommitClickListener {

    void onCommitClick();
}
