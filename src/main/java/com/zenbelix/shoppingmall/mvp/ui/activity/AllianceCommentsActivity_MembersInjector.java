/*
 * Fills the two injected members of AllianceCommentsActivity. create wraps a presenter provider
 * and a comments adapter provider, and injectMembers takes one instance from each. It sets the
 * presenter through BaseActivity_MembersInjector and the adapter by writing the field directly.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceCommentsAdapter;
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
public final class AllianceCommentsActivity_MembersInjector implements MembersInjector<AllianceCommentsActivity> {
  // Each get() returns whatever the provider's binding supplies. This class keeps no instances
  // itself.
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AllianceCommentsAdapter> mAllianceCommentsAdapterProvider;

  public AllianceCommentsActivity_MembersInjector(Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceCommentsAdapter> mAllianceCommentsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceCommentsAdapterProvider = mAllianceCommentsAdapterProvider;
  }

  public static MembersInjector<AllianceCommentsActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceCommentsAdapter> mAllianceCommentsAdapterProvider) {
    return new AllianceCommentsActivity_MembersInjector(mPresenterProvider, mAllianceCommentsAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceCommentsActivity instance) {
    // The presenter is set before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceCommentsAdapter(instance, mAllianceCommentsAdapterProvider.get());
  }

  // The annotation names the exact field written here. The field must keep that name and stay
  // non-private for the direct write.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCommentsActivity.mAllianceCommentsAdapter")
  public static void injectMAllianceCommentsAdapter(AllianceCommentsActivity instance,
      AllianceCommentsAdapter mAllianceCommentsAdapter) {
    instance.mAllianceCommentsAdapter = mAllianceCommentsAdapter;
  }
}
