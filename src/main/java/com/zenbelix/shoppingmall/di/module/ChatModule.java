/*
 * Hands the chat screen's dependencies to Dagger. The view given to the constructor is returned as
 * is, while the permission helper, both adapters and the model are built from that view or created
 * new. Every binding is activity-scoped, so one component reuses one instance of each.
 */
package com.zenbelix.shoppingmall.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.model.ChatModel;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MessageGroupAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {

    private ChatContract.View view;

    public ChatModule(ChatContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    ChatContract.View provideView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ChatContract.View view) {
        // Throws ClassCastException if the view's activity is not a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    MessageGroupAdapter provideMessageGroupAdapter() {
        return new MessageGroupAdapter();
    }

    @ActivityScope
    @Provides
    ChatAdapter provideChatAdapter() {
        return new ChatAdapter();
    }

    @ActivityScope
    @Provides
    ChatContract.Model provideModel(ChatModel model){
        return model;
    }

}
