/*
 * Injects a WebDetailPresenter into an EducationVideoActivity. The Provider given at construction
 * is stored, and each injectMembers call pulls one presenter from it and passes it to the base
 * activity's mPresenter setter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationVideoActivity_MembersInjector implements MembersInjector<EducationVideoActivity> {
  private final Provider<WebDetailPresenter> mPresenterProvider;

  public EducationVideoActivity_MembersInjector(Provider<WebDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EducationVideoActivity> create(
      Provider<WebDetailPresenter> mPresenterProvider) {
    return new EducationVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EducationVideoActivity instance) {
    // get() runs once per injected activity, so whether activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
