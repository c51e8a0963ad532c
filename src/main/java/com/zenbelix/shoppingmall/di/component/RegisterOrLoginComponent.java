/*
 * Declares one activity-scoped component that injects the login, registration, agreement, lead and
 * main screens from RegisterOrLoginModule and AppComponent.
 */
package com.zenbelix.shoppingmall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.AgreenmentActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.ForgetPasswordActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginRegisterActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.UpdateRegisterActivity;
import com.zenbelix.shoppingmall.mvp.ui.main.LeadActivity;
import dagger.Component;

/**
 * Dagger component for the screens built on RegisterOrLoginModule; DaggerRegisterOrLoginComponent is generated from it.
 */
@ActivityScope
@Component(modules = RegisterOrLoginModule.class, dependencies = AppComponent.class)
public interface RegisterOrLoginComponent {
    void inject(AgreenmentActivity agreenmentActivity);
    void inject(ForgetPasswordActivity forgetPasswordActivity);
    void inject(LeadActivity leadActivity);
    void inject(LoginActivity loginActivity);
    void inject(LoginRegisterActivity loginRegisterActivity);
    /**
     * MainActivity sits in the home package, yet it is injected here, so its members come from
     * RegisterOrLoginModule.
     */
    void inject(MainActivity mainActivity);
    void inject(UpdateRegisterActivity updateRegisterActivity);
}
