/*
 * Builds UserPresenter instances. Each get() takes the model and the view from their providers,
 * calls the constructor, and then fills the three field-injected members through the static
 * setters on UserPresenter_MembersInjector. Every call reads all five providers again and returns
 * a new object; keeping one instance per scope is left to whoever wraps this factory.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;
import com.zenbelix.shoppingmall.mvp.model.entity.User;
import dagger.internal.Factory;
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
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  // The five providers are held as given and read only inside get(), never at construction.
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<User>> mUsersProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public UserPresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<User>> mUsersProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mUsersProvider = mUsersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public UserPresenter get() {
    // The constructor runs first and the fields are set afterwards, so mErrorHandler, mUsers and
    // mAdapter are still null while the UserPresenter constructor runs and must not be used there.
    UserPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UserPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserPresenter_MembersInjector.injectMUsers(instance, mUsersProvider.get());
    UserPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  // create() only forwards to the constructor; it neither checks nor reads the providers.
  public static UserPresenter_Factory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<User>> mUsersProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new UserPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mUsersProvider, mAdapterProvider);
  }

  // newInstance builds the presenter without going through providers, and it leaves the three
  // injected fields null until the caller sets them.
  public static UserPresenter newInstance(UserContract.Model model, UserContract.View rootView) {
    return new UserPresenter(model, rootView);
  }
}
