/*
 * Declares the Dagger component that injects the three chat screens from ChatModule's bindings
 * plus what AppComponent exposes; its scoped objects live in ActivityScope.
 */
package com.zenbelix.shoppingmall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenbelix.shoppingmall.di.module.ChatModule;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatSettingActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity;
import dagger.Component;

/**
 * Dagger component for the screens built on ChatModule; DaggerChatComponent is generated from it.
 */
@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    /**
     * Each inject method fills the injectable fields of the given screen; the implementing class
     * decides which bindings each screen gets.
     */
    void inject(ChatActivity chatActivity);
    void inject(ChatSettingActivity chatSettingActivity);
    void inject(ServiceMessageActivity serviceMessageActivity);
}
