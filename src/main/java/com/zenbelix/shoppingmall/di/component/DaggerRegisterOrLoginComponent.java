/*
 * Supplies presenters and helpers for the login, registration, agreement, lead and main screens
 * from one component. A Builder takes a RegisterOrLoginModule and an AppComponent; initialize then
 * sets up providers for one shared model and three presenters (register, login,
 * register-or-login), each paired with its own view from the module, plus RxPermissions and a
 * HappyAdapter. Each inject overload picks one presenter and sets it on the activity, and
 * UpdateRegisterActivity also receives the permissions object and the adapter. Every provider
 * except the AppComponent adapters is memoized, so one component instance hands out one model and
 * at most one of each presenter.
 */
package com.zenbelix.shoppingmall.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule_ProvideHappyAdapterFactory;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule_ProvideLoginViewFactory;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule_ProvideModelFactory;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule_ProvideRegisterViewFactory;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule_ProvideRegisterViewRxPermissionsFactory;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule_ProvideViewFactory;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.model.RegisterOrLoginModel;
import com.zenbelix.shoppingmall.mvp.model.RegisterOrLoginModel_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.LoginPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.LoginPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterOrLoginPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterOrLoginPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HappyAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.AgreenmentActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.ForgetPasswordActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginRegisterActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.UpdateRegisterActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.UpdateRegisterActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.main.LeadActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements RegisterOrLoginComponent and is reachable only through Builder, which guarantees both
 * inputs are present before initialize fills the provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class DaggerRegisterOrLoginComponent implements RegisterOrLoginComponent {
  // Adapter over AppComponent.repositoryManager() that re-queries on every get(); only the model
  // factory uses it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized concrete model built from the repository manager, Gson and Application adapters.
  private Provider<RegisterOrLoginModel> registerOrLoginModelProvider;

  // The single model seen through the contract type; since it is memoized, all three presenters
  // built from this component share one model object.
  private Provider<RegisterOrLoginContract.Model> provideModelProvider;

  // Register view from the module; it also feeds the RxPermissions provider, so the permissions
  // object is built around the same view instance the register presenter holds.
  private Provider<RegisterOrLoginContract.RegisterView> provideRegisterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // Presenter handed to the agreement, forget-password and update-register screens.
  private Provider<RegisterPresenter> registerPresenterProvider;

  // Login view, requested only when the login presenter is first created.
  private Provider<RegisterOrLoginContract.LoginView> provideLoginViewProvider;

  // Presenter handed to the lead, login and main screens, so MainActivity shares its presenter
  // object with those screens within one component.
  private Provider<LoginPresenter> loginPresenterProvider;

  // View for the combined register-or-login presenter.
  private Provider<RegisterOrLoginContract.View> provideViewProvider;

  // Read only by LoginRegisterActivity.
  private Provider<RegisterOrLoginPresenter> registerOrLoginPresenterProvider;

  // Memoized RxPermissions; its factory takes the register view provider rather than the module
  // instance.
  private Provider<RxPermissions> provideRegisterViewRxPermissionsProvider;

  // Memoized HappyAdapter from the module, read only when UpdateRegisterActivity is injected.
  private Provider<HappyAdapter> provideHappyAdapterProvider;

  // Private so that the Builder's checks always precede initialize.
  private DaggerRegisterOrLoginComponent(RegisterOrLoginModule registerOrLoginModuleParam,
      AppComponent appComponentParam) {

    initialize(registerOrLoginModuleParam, appComponentParam);
  }

  // Set registerOrLoginModule(...) and appComponent(...), then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Order matters because each create call captures the provider references as they are at that
  // moment: the model chain comes first, each presenter comes after its view, and RxPermissions
  // after the register view. Creation is still lazy, so injecting LoginActivity alone creates the
  // model and login view but never the register view or RxPermissions.
  @SuppressWarnings("unchecked")
  private void initialize(final RegisterOrLoginModule registerOrLoginModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // First get() builds the one model every presenter will share.
    this.registerOrLoginModelProvider = DoubleCheck.provider(RegisterOrLoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on the concrete model provider above, so the two lines cannot swap.
    this.provideModelProvider = DoubleCheck.provider(RegisterOrLoginModule_ProvideModelFactory.create(registerOrLoginModuleParam, registerOrLoginModelProvider));
    this.provideRegisterViewProvider = DoubleCheck.provider(RegisterOrLoginModule_ProvideRegisterViewFactory.create(registerOrLoginModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Register presenter built from the shared model, the register view and three AppComponent
    // adapters.
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(provideModelProvider, provideRegisterViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(RegisterOrLoginModule_ProvideLoginViewFactory.create(registerOrLoginModuleParam));
    // Same five-argument shape as the register presenter but with the login view; the model passed
    // in is the same cached object.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(provideModelProvider, provideLoginViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.provideViewProvider = DoubleCheck.provider(RegisterOrLoginModule_ProvideViewFactory.create(registerOrLoginModuleParam));
    // Third presenter, again over the shared model, differing only in the view it receives.
    this.registerOrLoginPresenterProvider = DoubleCheck.provider(RegisterOrLoginPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    // Asks the register view provider for its cached view, so creating RxPermissions first also
    // creates that view once for later reuse by the register presenter.
    this.provideRegisterViewRxPermissionsProvider = DoubleCheck.provider(RegisterOrLoginModule_ProvideRegisterViewRxPermissionsFactory.create(provideRegisterViewProvider));
    this.provideHappyAdapterProvider = DoubleCheck.provider(RegisterOrLoginModule_ProvideHappyAdapterFactory.create(registerOrLoginModuleParam));
  }

  @Override
  public void inject(AgreenmentActivity agreenmentActivity) {
    injectAgreenmentActivity(agreenmentActivity);
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    injectForgetPasswordActivity(forgetPasswordActivity);
  }

  @Override
  public void inject(LeadActivity leadActivity) {
    injectLeadActivity(leadActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(LoginRegisterActivity loginRegisterActivity) {
    injectLoginRegisterActivity(loginRegisterActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(UpdateRegisterActivity updateRegisterActivity) {
    injectUpdateRegisterActivity(updateRegisterActivity);
  }

  // Sets the inherited mPresenter to the register presenter; the returned instance is discarded by
  // the public inject.
  private AgreenmentActivity injectAgreenmentActivity(AgreenmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  // Forget-password screen also gets the register presenter, the same object the agreement screen
  // receives.
  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  // The lead screen receives the login presenter rather than a dedicated one.
  private LeadActivity injectLeadActivity(LeadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  // The only helper that reads registerOrLoginPresenterProvider.
  private LoginRegisterActivity injectLoginRegisterActivity(LoginRegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerOrLoginPresenterProvider.get());
    return instance;
  }

  // MainActivity receives the login presenter, so its first injection can be what builds the model
  // and login view.
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  // Presenter first, then RxPermissions and adapter; the presenter's get() already caches the
  // register view that RxPermissions then reuses.
  private UpdateRegisterActivity injectUpdateRegisterActivity(UpdateRegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    UpdateRegisterActivity_MembersInjector.injectMRxPermissions(instance, provideRegisterViewRxPermissionsProvider.get());
    UpdateRegisterActivity_MembersInjector.injectMHappyAdapter(instance, provideHappyAdapterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build(); each build() yields an independent component with
  // its own model and presenters.
  public static final class Builder {
    private RegisterOrLoginModule registerOrLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with NullPointerException rather than deep inside a provider.
     */
    public Builder registerOrLoginModule(RegisterOrLoginModule registerOrLoginModule) {
      this.registerOrLoginModule = Preconditions.checkNotNull(registerOrLoginModule);
      return this;
    }

    /**
     * Same immediate null rejection for the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset input, the module before the
     * AppComponent.
     */
    public RegisterOrLoginComponent build() {
      Preconditions.checkBuilderRequirement(registerOrLoginModule, RegisterOrLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterOrLoginComponent(registerOrLoginModule, appComponent);
    }
  }

  // Wraps an AppComponent accessor as an uncached Provider so the factories can consume it.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message when get() runs.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for Gson, used only by the model.
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the Application, used by the model and all three presenters.
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the RxErrorHandler given to each presenter.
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

  // Same pattern for the AppManager given to each presenter.
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Each presenter provider calls this at most once, since its own result is cached.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
