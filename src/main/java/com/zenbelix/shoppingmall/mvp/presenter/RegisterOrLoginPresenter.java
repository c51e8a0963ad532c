/*
 * Holds the model, view and three injected helpers for a screen whose presenter sends no request.
 * Its only behaviour is clearing those helpers when the screen is destroyed.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the login/register chooser screen. That screen only opens the login or the
 * registration screen, so no request goes through here.
 */
@ActivityScope
public class RegisterOrLoginPresenter extends BasePresenter<RegisterOrLoginContract.Model, RegisterOrLoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public RegisterOrLoginPresenter(RegisterOrLoginContract.Model model, RegisterOrLoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are never read in this class. Nulling them means the destroyed presenter no
        // longer holds the Application or the AppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
