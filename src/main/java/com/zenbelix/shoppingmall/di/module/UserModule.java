/*
 * Supplies the user list screen's model binding, permissions helper, layout manager, list and
 * adapter. Every provider is activity-scoped, so each is built once per component.
 */
package com.zenbelix.shoppingmall.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;
import com.zenbelix.shoppingmall.mvp.model.UserModel;
import com.zenbelix.shoppingmall.mvp.model.entity.User;
import com.zenbelix.shoppingmall.mvp.ui.adapter.UserAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the user list. The view is bound by UserComponent's builder; the model is
 * UserModel. The list is one per screen, shared by the presenter (which fills it) and the adapter
 * (which shows it).
 */
@Module
public abstract class UserModule {

    /**
     * No body: any request for UserContract.Model is served by the UserModel the graph builds.
     */
    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // The cast throws ClassCastException if the view's activity is not a FragmentActivity; it
        // runs on first request, at injection.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<User> provideUserList() {
        // Starts empty. Scoping keeps one instance, so the adapter below wraps the same list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        return new UserAdapter(list);
    }
}
