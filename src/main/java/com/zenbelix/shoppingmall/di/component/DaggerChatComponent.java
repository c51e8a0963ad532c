/*
 * Builds the object graph for the chat screens. Builder takes a ChatModule and an AppComponent;
 * the constructor wires every Provider once in initialize; each inject method then pulls the
 * presenter and adapters from those providers into the activity's fields. Module bindings are
 * wrapped in DoubleCheck, so within one component instance every screen it injects gets the same
 * ChatModel, presenter and adapters. Values from AppComponent are fetched from it anew on each
 * call.
 */
package com.zenbelix.shoppingmall.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.di.module.ChatModule;
import com.zenbelix.shoppingmall.di.module.ChatModule_ProvideChatAdapterFactory;
import com.zenbelix.shoppingmall.di.module.ChatModule_ProvideMessageGroupAdapterFactory;
import com.zenbelix.shoppingmall.di.module.ChatModule_ProvideModelFactory;
import com.zenbelix.shoppingmall.di.module.ChatModule_ProvideRxPermissionsFactory;
import com.zenbelix.shoppingmall.di.module.ChatModule_ProvideViewFactory;
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.model.ChatModel;
import com.zenbelix.shoppingmall.mvp.model.ChatModel_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.ChatPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.ChatPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatSettingActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MessageGroupAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class DaggerChatComponent implements ChatComponent {
  // This field and the ones for Gson, Application, RxErrorHandler and AppManager hold the bridge
  // classes at the end, not cached providers.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached after first use, so ChatModel is built once per component and shared as
  // ChatContract.Model through provideModelProvider.
  private Provider<ChatModel> chatModelProvider;

  private Provider<ChatContract.Model> provideModelProvider;

  private Provider<ChatContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessageGroupAdapter> provideMessageGroupAdapterProvider;

  private Provider<ChatAdapter> provideChatAdapterProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  // Private, so instances come only from Builder.build, which has already checked both arguments.
  private DaggerChatComponent(ChatModule chatModuleParam, AppComponent appComponentParam) {

    initialize(chatModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ChatModule chatModuleParam, final AppComponent appComponentParam) {
    // Assignment order follows dependencies. Each factory's create receives provider fields, so
    // every field it uses must already be set; for example, the repository, Gson and application
    // bridges come before ChatModel_Factory.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck makes the first get() build the ChatModel and return that same object on every
    // later call, guarded for concurrent first use.
    this.chatModelProvider = DoubleCheck.provider(ChatModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider = DoubleCheck.provider(ChatModule_ProvideModelFactory.create(chatModuleParam, chatModelProvider));
    // The view binding needs only the module.
    this.provideViewProvider = DoubleCheck.provider(ChatModule_ProvideViewFactory.create(chatModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Both adapters are single per component, so the instance the presenter receives is the same
    // one the activities are injected with.
    this.provideMessageGroupAdapterProvider = DoubleCheck.provider(ChatModule_ProvideMessageGroupAdapterFactory.create(chatModuleParam));
    this.provideChatAdapterProvider = DoubleCheck.provider(ChatModule_ProvideChatAdapterFactory.create(chatModuleParam));
    // The presenter is built from the model, view, error handler, app manager, application and
    // both adapters. Its provider is cached too, so every inject call below shares one
    // ChatPresenter.
    this.chatPresenterProvider = DoubleCheck.provider(ChatPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideMessageGroupAdapterProvider, provideChatAdapterProvider));
    // RxPermissions is derived from the view binding, so it is created after that provider exists.
    // Being cached, one instance serves every ChatActivity injection from this component.
    this.provideRxPermissionsProvider = DoubleCheck.provider(ChatModule_ProvideRxPermissionsFactory.create(provideViewProvider));
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  @Override
  public void inject(ChatSettingActivity chatSettingActivity) {
    injectChatSettingActivity(chatSettingActivity);
  }

  @Override
  public void inject(ServiceMessageActivity serviceMessageActivity) {
    injectServiceMessageActivity(serviceMessageActivity);
  }

  // ChatActivity receives the presenter through the base activity's injector, then the cached
  // RxPermissions and ChatAdapter. The ChatAdapter is the same object that was passed to the
  // presenter.
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    ChatActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    ChatActivity_MembersInjector.injectMChatAdapter(instance, provideChatAdapterProvider.get());
    return instance;
  }

  // Only the shared presenter is injected; this screen takes no adapter.
  private ChatSettingActivity injectChatSettingActivity(ChatSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    return instance;
  }

  // Gets the presenter and the cached MessageGroupAdapter, which is the same adapter the presenter
  // holds.
  private ServiceMessageActivity injectServiceMessageActivity(ServiceMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    ServiceMessageActivity_MembersInjector.injectMMessageGroupAdapter(instance, provideMessageGroupAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChatModule chatModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chatModule(ChatModule chatModule) {
      // checkNotNull throws NullPointerException immediately for a null module, rather than at
      // build time.
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when either setter was never called, so
     * both setters are required.
     */
    public ChatComponent build() {
      Preconditions.checkBuilderRequirement(chatModule, ChatModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatComponent(chatModule, appComponent);
    }
  }

  // Adapts one AppComponent accessor into a Provider. It is not cached, so each get() asks
  // AppComponent again.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws NullPointerException with this message instead of reaching
      // an injected field.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The classes from here on follow the same pattern for Gson, Application, RxErrorHandler and
  // AppManager.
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

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
