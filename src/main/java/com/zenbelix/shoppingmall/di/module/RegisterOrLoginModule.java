/*
 * Binds the register/login screens' views, model, permission helpers and adapter for an
 * activity-scoped component. Each constructor stores only the one view it receives and leaves the
 * other three view fields null, so only the matching provide method yields a usable value. The two
 * RxPermissions providers are static and wrap the activity of a view resolved elsewhere in the
 * graph; the second is told apart by the "RegisterView" name.
 */
package com.zenbelix.shoppingmall.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;
import com.zenbelix.shoppingmall.mvp.model.RegisterOrLoginModel;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HappyAdapter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class RegisterOrLoginModule {
    private RegisterOrLoginContract.View view;
    private RegisterOrLoginContract.RegisterView registerView;
    private RegisterOrLoginContract.LoginView loginView;
    private RegisterOrLoginContract.ForgetPasswordView forgetPasswordView;

    /**
     * The overload is picked by the argument's static type. For example, passing a LoginView sets
     * only loginView, so provideRegisterView() returns null and the matching factory's null check
     * throws.
     */
    public RegisterOrLoginModule(RegisterOrLoginContract.ForgetPasswordView forgetPasswordView) {
        this.forgetPasswordView = forgetPasswordView;
    }

    public RegisterOrLoginModule(RegisterOrLoginContract.LoginView loginView) {
        this.loginView = loginView;
    }

    public RegisterOrLoginModule(RegisterOrLoginContract.RegisterView registerView) {
        this.registerView = registerView;
    }

    public RegisterOrLoginModule(RegisterOrLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterOrLoginContract.RegisterView provideRegisterView() {
        return registerView;
    }

    @ActivityScope
    @Provides
    RegisterOrLoginContract.LoginView provideLoginView() {
        return loginView;
    }

    @ActivityScope
    @Provides
    RegisterOrLoginContract.ForgetPasswordView provideForgetPasswordView() {
        return forgetPasswordView;
    }

    @ActivityScope
    @Provides
    RegisterOrLoginContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // The cast requires the view's activity to be a FragmentActivity; any other Activity
        // throws ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    @Named("RegisterView")
    static RxPermissions provideRegisterViewRxPermissions(RegisterOrLoginContract.RegisterView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    HappyAdapter provideHappyAdapter() {
        return new HappyAdapter();
    }

    @ActivityScope
    @Provides
    RegisterOrLoginContract.Model provideModel(RegisterOrLoginModel model) {
        return model;
    }
}
