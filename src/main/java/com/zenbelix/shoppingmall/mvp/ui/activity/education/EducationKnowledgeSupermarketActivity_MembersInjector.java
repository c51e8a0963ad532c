/*
 * Supplies EducationKnowledgeSupermarketActivity with its MainPresenter. The injector keeps a
 * Provider from creation. Each injectMembers call takes one presenter from it and hands it to the
 * BaseActivity setter for mPresenter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationKnowledgeSupermarketActivity_MembersInjector implements MembersInjector<EducationKnowledgeSupermarketActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public EducationKnowledgeSupermarketActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EducationKnowledgeSupermarketActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new EducationKnowledgeSupermarketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EducationKnowledgeSupermarketActivity instance) {
    // Provider.get runs at injection time, so whether the activity gets a fresh or a shared
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
