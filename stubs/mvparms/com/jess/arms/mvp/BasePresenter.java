// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the presenters: holds the model and the view. When the view is a LifecycleOwner
 * (an Activity or a Fragment) and the model a LifecycleObserver, the model is added as an
 * observer of the view's lifecycle.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        // MVPArms also adds the presenter as an observer and rejects a null model or view; not
        // here.
        if (rootView instanceof LifecycleOwner && model instanceof LifecycleObserver) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver((LifecycleObserver) model);
        }
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
