// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.v2.callback;

/** Set when the update may not be skipped; runs when the user cancels the version dialog. */
public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
