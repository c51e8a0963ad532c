// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * A screen driven by a presenter. The screens (activities and fragments) also declare getActivity()
 * in their contracts.
 */
public interface IView {

    /** Most screens show no loading state, so this does nothing unless overridden. */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Finishes the screen when it is an Activity; a fragment is left as it is. */
    default void killMyself() {
        // MVPArms's default killMyself does nothing; this stub finishes an Activity.
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }
}
