// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
