/*
 * Fills the injected fields of a ServiceMessageActivity from two Dagger providers. A component
 * builds the injector through create, passing a presenter provider and a message-group adapter
 * provider. Each injectMembers call then takes one instance from each provider and writes it into
 * the activity. The presenter goes through the base activity's injector, and the adapter goes
 * through the static setter here. Both fields are set on every call, so a second call replaces
 * them with whatever the providers return then.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.ChatPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MessageGroupAdapter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class ServiceMessageActivity_MembersInjector implements MembersInjector<ServiceMessageActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<MessageGroupAdapter> mMessageGroupAdapterProvider;

  public ServiceMessageActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider,
      Provider<MessageGroupAdapter> mMessageGroupAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMessageGroupAdapterProvider = mMessageGroupAdapterProvider;
  }

  public static MembersInjector<ServiceMessageActivity> create(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<MessageGroupAdapter> mMessageGroupAdapterProvider) {
    return new ServiceMessageActivity_MembersInjector(mPresenterProvider, mMessageGroupAdapterProvider);
  }

  @Override
  public void injectMembers(ServiceMessageActivity instance) {
    // The presenter field is declared in the base activity, so the setter from
    // BaseActivity_MembersInjector is reused for it; it is set before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMessageGroupAdapter(instance, mMessageGroupAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity.mMessageGroupAdapter")
  public static void injectMMessageGroupAdapter(ServiceMessageActivity instance,
      MessageGroupAdapter mMessageGroupAdapter) {
    // Plain field assignment with no null check, so the field must be visible from this package
    // and whatever the provider gave is stored as is.
    instance.mMessageGroupAdapter = mMessageGroupAdapter;
  }
}
