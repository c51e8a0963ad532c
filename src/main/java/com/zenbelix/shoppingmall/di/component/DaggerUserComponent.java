/*
 * Builds the object graph of the user list screen and injects it into UserActivity. A caller sets
 * the view and the AppComponent on the builder, and build checks both. The constructor then wires
 * every provider once, and inject pulls the presenter, permissions, layout manager and adapter
 * into the activity. Scoped providers cache their first result, so all injections through one
 * component share one model, list, adapter and presenter.
 */
package com.zenbelix.shoppingmall.di.component;

import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.di.module.UserModule_ProvideLayoutManagerFactory;
import com.zenbelix.shoppingmall.di.module.UserModule_ProvideRxPermissionsFactory;
import com.zenbelix.shoppingmall.di.module.UserModule_ProvideUserAdapterFactory;
import com.zenbelix.shoppingmall.di.module.UserModule_ProvideUserListFactory;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;
import com.zenbelix.shoppingmall.mvp.model.UserModel;
import com.zenbelix.shoppingmall.mvp.model.UserModel_Factory;
import com.zenbelix.shoppingmall.mvp.model.entity.User;
import com.zenbelix.shoppingmall.mvp.presenter.UserPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.UserPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.ui.activity.UserActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.UserActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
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
public final class DaggerUserComponent implements UserComponent {
  // Not scoped, so every get asks the AppComponent again; in this graph it is read when the scoped
  // model is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Wrapped in DoubleCheck, so the presenter and the adapter receive the very same list object.
  private Provider<List<User>> provideUserListProvider;

  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Private: instances come only from Builder.build, which has already checked both arguments.
  private DaggerUserComponent(AppComponent appComponentParam, UserContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final UserContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.provideUserListProvider = DoubleCheck.provider(UserModule_ProvideUserListFactory.create());
    this.provideUserAdapterProvider = DoubleCheck.provider(UserModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    // The raw cast passes the UserModel provider where UserModule binds UserModel as
    // UserContract.Model. The presenter gets the same list and adapter providers the activity
    // later reads, so both share those instances.
    this.userPresenterProvider = DoubleCheck.provider(UserPresenter_Factory.create((Provider) userModelProvider, viewProvider, rxErrorHandlerProvider, provideUserListProvider, provideUserAdapterProvider));
    // These two call view.getActivity() only on their first get, during injection, not while the
    // component is built.
    this.provideRxPermissionsProvider = DoubleCheck.provider(UserModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  // The presenter is fetched first, which also builds the model, list and adapter; a second inject
  // on the same component hands out the same cached objects.
  private UserActivity injectUserActivity(UserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    UserActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    UserActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    UserActivity_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements UserComponent.Builder {
    private UserContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserContract.View view) {
      // Rejects null at once with a NullPointerException, so build never sees an explicitly passed
      // null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserComponent build() {
      // Throws IllegalStateException naming the type when a setter was never called; view is
      // checked before appComponent.
      Preconditions.checkBuilderRequirement(view, UserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls the AppComponent on every get; a null result throws NullPointerException with this
      // message instead of entering the graph.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
