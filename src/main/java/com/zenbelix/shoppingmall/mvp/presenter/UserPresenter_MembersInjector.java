/*
 * Fills in UserPresenter's three @Inject fields on an object that already exists. injectMembers
 * reads each provider once and hands the value to a static setter; UserPresenter_Factory calls
 * those same setters directly with its own providers. The setters assign the fields directly, so
 * they only work while the fields stay non-private and this class stays in the presenter's
 * package.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;
import com.zenbelix.shoppingmall.mvp.model.entity.User;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  // These providers are read only in injectMembers; the static setters below take their values as
  // arguments instead.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<User>> mUsersProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public UserPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<User>> mUsersProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mUsersProvider = mUsersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<UserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<List<User>> mUsersProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new UserPresenter_MembersInjector(mErrorHandlerProvider, mUsersProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // Each provider is read exactly once per call, in the order error handler, list, adapter. None
    // of the assignments depends on another.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMUsers(instance, mUsersProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.presenter.UserPresenter.mErrorHandler")
  public static void injectMErrorHandler(UserPresenter instance, RxErrorHandler mErrorHandler) {
    // The field is package-private and this class sits in the same package, so a plain assignment
    // works; making the field private would break these setters.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.presenter.UserPresenter.mUsers")
  public static void injectMUsers(UserPresenter instance, List<User> mUsers) {
    instance.mUsers = mUsers;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.presenter.UserPresenter.mAdapter")
  public static void injectMAdapter(UserPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
