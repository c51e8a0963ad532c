/*
 * Supplies the activity's presenter. It holds a presenter provider, and injectMembers takes a
 * presenter from it and passes it to the base activity's setter for mPresenter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceStoreDetailActivity_MembersInjector implements MembersInjector<AllianceStoreDetailActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  public AllianceStoreDetailActivity_MembersInjector(Provider<AlliancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllianceStoreDetailActivity> create(
      Provider<AlliancePresenter> mPresenterProvider) {
    return new AllianceStoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllianceStoreDetailActivity instance) {
    // Calls get() once per injection. Whether that returns a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
