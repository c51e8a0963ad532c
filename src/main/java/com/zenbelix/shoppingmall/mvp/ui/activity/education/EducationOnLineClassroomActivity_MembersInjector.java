/*
 * Fills the mPresenter field of EducationOnLineClassroomActivity. create wraps a Provider of
 * MainPresenter. injectMembers asks that provider for a presenter on every call and stores it
 * through BaseActivity's setter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationOnLineClassroomActivity_MembersInjector implements MembersInjector<EducationOnLineClassroomActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public EducationOnLineClassroomActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EducationOnLineClassroomActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new EducationOnLineClassroomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EducationOnLineClassroomActivity instance) {
    // The same provider serves every injected instance. Nothing is cached here, so each call
    // requests a presenter anew.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
