/*
 * Injects a MyUnMembersActivity by taking a MainPresenter from the supplied provider and storing
 * it through the base activity's presenter injector; create is a static factory that does the same
 * as the constructor.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MyUnMembersActivity_MembersInjector implements MembersInjector<MyUnMembersActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MyUnMembersActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyUnMembersActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new MyUnMembersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyUnMembersActivity instance) {
    // Calls get once per injection, so whether each activity receives a new presenter or a shared
    // one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
