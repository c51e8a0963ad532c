/*
 * Wires the order-management screens to one shared presenter. A Builder takes an OrderManageModule
 * and an AppComponent, the private constructor lays out a chain of providers once in initialize,
 * and each inject overload sets the activity's mPresenter from the top of that chain.
 * Application-wide objects (repository manager, Gson, Application, RxErrorHandler, AppManager)
 * come from the AppComponent through small adapter classes, while the model, view and presenter
 * come from memoizing providers. Nothing is constructed until the first inject call asks for the
 * presenter; after that the same presenter, model and view are reused for the life of this
 * component instance.
 */
package com.zenbelix.shoppingmall.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenbelix.shoppingmall.di.module.OrderManageModule;
import com.zenbelix.shoppingmall.di.module.OrderManageModule_ProvideOrderManageModelFactory;
import com.zenbelix.shoppingmall.di.module.OrderManageModule_ProvideOrderManageViewFactory;
import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;
import com.zenbelix.shoppingmall.mvp.model.OrderManageModel;
import com.zenbelix.shoppingmall.mvp.model.OrderManageModel_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter_Factory;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageAfterSalesActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageChangePriceActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageEvaluationActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageEvaluationDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageExchangeApplyActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageGoodsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageLogisticsUtilsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageRefundsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageSendThingActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements OrderManageComponent and can only be created through Builder.build(), so every
 * provider field below is assigned exactly once in initialize before any inject method can run.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class DaggerOrderManageComponent implements OrderManageComponent {
  // Adapter over AppComponent.repositoryManager() with no caching, so each get() asks the
  // AppComponent again; only the model factory reads it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Adapter over AppComponent.gson(), handed to the model factory together with the repository
  // manager and the Application.
  private Provider<Gson> gsonProvider;

  // Adapter over AppComponent.application(); read by two factories, the concrete model and the
  // presenter.
  private Provider<Application> applicationProvider;

  // Memoized provider of the concrete OrderManageModel; the first get() builds it from the three
  // AppComponent adapters and every later get() returns that same object.
  private Provider<OrderManageModel> orderManageModelProvider;

  // The concrete model re-exposed through the module as OrderManageContract.Model; memoized
  // separately, so the module's provide method runs at most once per component.
  private Provider<OrderManageContract.Model> provideOrderManageModelProvider;

  // Memoized view supplied by the module, which is how the presenter gets its view even though
  // inject receives only the activity.
  private Provider<OrderManageContract.View> provideOrderManageViewProvider;

  // Adapter over AppComponent.rxErrorHandler(), passed straight into the presenter factory.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Adapter over AppComponent.appManager(), also consumed only by the presenter factory.
  private Provider<AppManager> appManagerProvider;

  // Top of the chain and the only provider the inject helpers read; because it is wrapped in
  // DoubleCheck, every activity injected through the same component instance receives the
  // identical presenter object.
  private Provider<OrderManagePresenter> orderManagePresenterProvider;

  // Private so the Builder's null and presence checks always run first; it only forwards both
  // arguments to initialize.
  private DaggerOrderManageComponent(OrderManageModule orderManageModuleParam,
      AppComponent appComponentParam) {

    initialize(orderManageModuleParam, appComponentParam);
  }

  // Entry point: call orderManageModule(...) and appComponent(...) in either order, then build();
  // skipping either setter makes build() throw.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns providers strictly in dependency order, because each Factory.create call captures the
  // provider objects it is given at that moment. If the model line were moved above the three
  // adapter lines, the model factory would hold null providers and the first get() would fail. No
  // model, view or presenter is constructed here; all of that waits for a provider's get().
  @SuppressWarnings("unchecked")
  private void initialize(final OrderManageModule orderManageModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck.provider caches the first result of the wrapped factory and locks around that
    // first creation, so concurrent first calls still yield one model.
    this.orderManageModelProvider = DoubleCheck.provider(OrderManageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the model line since it consumes orderManageModelProvider; the module receives
    // the cached concrete model and hands it back typed as the contract interface.
    this.provideOrderManageModelProvider = DoubleCheck.provider(OrderManageModule_ProvideOrderManageModelFactory.create(orderManageModuleParam, orderManageModelProvider));
    // Needs only the module, not the AppComponent; which view is returned depends entirely on how
    // the module was constructed.
    this.provideOrderManageViewProvider = DoubleCheck.provider(OrderManageModule_ProvideOrderManageViewFactory.create(orderManageModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Placed last because it consumes five providers assigned above. The first presenter get()
    // runs: presenter factory, then contract model, then concrete model, then the repository
    // manager, Gson and Application adapters; then the view, RxErrorHandler, AppManager and
    // Application again. The result is cached, so later inject calls repeat none of this.
    this.orderManagePresenterProvider = DoubleCheck.provider(OrderManagePresenter_Factory.create(provideOrderManageModelProvider, provideOrderManageViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each public inject overload forwards to a private helper of the same activity type; all twelve
  // screens end up with their presenter field set in the same single step.
  @Override
  public void inject(OrderManageActivity orderManageActivity) {
    injectOrderManageActivity(orderManageActivity);
  }

  @Override
  public void inject(OrderManageAfterSalesActivity orderManageAfterSalesActivity) {
    injectOrderManageAfterSalesActivity(orderManageAfterSalesActivity);
  }

  @Override
  public void inject(OrderManageCenterActivity orderManageCenterActivity) {
    injectOrderManageCenterActivity(orderManageCenterActivity);
  }

  @Override
  public void inject(OrderManageChangePriceActivity orderManageChangePriceActivity) {
    injectOrderManageChangePriceActivity(orderManageChangePriceActivity);
  }

  @Override
  public void inject(OrderManageDetailActivity orderManageDetailActivity) {
    injectOrderManageDetailActivity(orderManageDetailActivity);
  }

  @Override
  public void inject(OrderManageEvaluationActivity orderManageEvaluationActivity) {
    injectOrderManageEvaluationActivity(orderManageEvaluationActivity);
  }

  @Override
  public void inject(OrderManageEvaluationDetailActivity orderManageEvaluationDetailActivity) {
    injectOrderManageEvaluationDetailActivity(orderManageEvaluationDetailActivity);
  }

  @Override
  public void inject(OrderManageExchangeApplyActivity orderManageExchangeApplyActivity) {
    injectOrderManageExchangeApplyActivity(orderManageExchangeApplyActivity);
  }

  @Override
  public void inject(OrderManageGoodsActivity orderManageGoodsActivity) {
    injectOrderManageGoodsActivity(orderManageGoodsActivity);
  }

  @Override
  public void inject(OrderManageLogisticsUtilsActivity orderManageLogisticsUtilsActivity) {
    injectOrderManageLogisticsUtilsActivity(orderManageLogisticsUtilsActivity);
  }

  @Override
  public void inject(OrderManageRefundsActivity orderManageRefundsActivity) {
    injectOrderManageRefundsActivity(orderManageRefundsActivity);
  }

  @Override
  public void inject(OrderManageSendThingActivity orderManageSendThingActivity) {
    injectOrderManageSendThingActivity(orderManageSendThingActivity);
  }

  // Sets the mPresenter field inherited from BaseActivity through its members injector. The helper
  // returns the instance, but the public inject discards it, so the only effect is the field
  // assignment.
  private OrderManageActivity injectOrderManageActivity(OrderManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  // Same single step as the other helpers; the after-sales screen receives the very presenter
  // already given to any other order screen of this component.
  private OrderManageAfterSalesActivity injectOrderManageAfterSalesActivity(
      OrderManageAfterSalesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageCenterActivity injectOrderManageCenterActivity(
      OrderManageCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  // The price-change screen, like every screen here, triggers presenter creation only if it is the
  // first one injected.
  private OrderManageChangePriceActivity injectOrderManageChangePriceActivity(
      OrderManageChangePriceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageDetailActivity injectOrderManageDetailActivity(
      OrderManageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageEvaluationActivity injectOrderManageEvaluationActivity(
      OrderManageEvaluationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageEvaluationDetailActivity injectOrderManageEvaluationDetailActivity(
      OrderManageEvaluationDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageExchangeApplyActivity injectOrderManageExchangeApplyActivity(
      OrderManageExchangeApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageGoodsActivity injectOrderManageGoodsActivity(
      OrderManageGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageLogisticsUtilsActivity injectOrderManageLogisticsUtilsActivity(
      OrderManageLogisticsUtilsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageRefundsActivity injectOrderManageRefundsActivity(
      OrderManageRefundsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  private OrderManageSendThingActivity injectOrderManageSendThingActivity(
      OrderManageSendThingActivity instance) {
    // Last helper of the set; adding a new order screen means adding both an overload above and a
    // helper like this one.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagePresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs through fluent setters; a builder may be reused, and each
  // build() makes a new component with its own independent presenter.
  public static final class Builder {
    private OrderManageModule orderManageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException immediately on null, so a null module fails here
     * rather than later inside a provider.
     */
    public Builder orderManageModule(OrderManageModule orderManageModule) {
      this.orderManageModule = Preconditions.checkNotNull(orderManageModule);
      return this;
    }

    /**
     * Same immediate null rejection for the AppComponent that backs all five adapters.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when a setter
     * was never called; the module is checked first, so with both missing the error names
     * OrderManageModule.
     */
    public OrderManageComponent build() {
      Preconditions.checkBuilderRequirement(orderManageModule, OrderManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderManageComponent(orderManageModule, appComponent);
    }
  }

  // Turns an AppComponent accessor into a Provider so the factories can depend on it like any
  // other provider; it keeps the AppComponent reference and forwards every get() without caching.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent raises NullPointerException with this message at call time,
      // which normally shows up during the first presenter creation.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding pattern for Gson; the Gson object ends up in the model only.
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

  // Same forwarding pattern for the Application, which reaches both the model and the presenter.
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

  // Same forwarding pattern for the RxErrorHandler given to the presenter.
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

  // Same forwarding pattern for the AppManager given to the presenter.
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like the other adapters, this runs on each get(), but the presenter provider calls it only
      // once because its own result is cached.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
