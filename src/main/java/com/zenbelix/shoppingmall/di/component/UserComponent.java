/*
 * Declares the user list component, which needs both the view and an AppComponent before build
 * succeeds.
 */
package com.zenbelix.shoppingmall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenbelix.shoppingmall.di.module.UserModule;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;
import com.zenbelix.shoppingmall.mvp.ui.activity.UserActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of the user list (UserModule); DaggerUserComponent is generated from it. The
 * screen hands itself in as the view through the builder.
 */
@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view itself becomes the UserContract.View binding that the module's providers
         * and the presenter receive.
         */
        @BindsInstance
        UserComponent.Builder view(UserContract.View view);

        /**
         * This is the dependency through which the repository manager and error handler reach the
         * graph.
         */
        UserComponent.Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
