/*
 * Dagger members injector for MineCourseActivity. It holds one provider for the presenter and one
 * for the course adapter. injectMembers asks each provider for one value per call, so whether
 * activities share an instance depends on how the providers are scoped. The presenter goes into
 * the base class field through BaseActivity_MembersInjector, and the adapter is written straight
 * into the activity's package-visible field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineFirstCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCourseActivity_MembersInjector
    implements MembersInjector<MineCourseActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MineFirstCourseAdapter> mMineFirstCourseAdapterProvider;

  public MineCourseActivity_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineFirstCourseAdapter> mMineFirstCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineFirstCourseAdapterProvider = mMineFirstCourseAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<MineCourseActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineFirstCourseAdapter> mMineFirstCourseAdapterProvider) {
    return new MineCourseActivity_MembersInjector(
        mPresenterProvider, mMineFirstCourseAdapterProvider);
  }

  @Override
  public void injectMembers(MineCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is injected before the adapter.
    injectMMineFirstCourseAdapter(instance, mMineFirstCourseAdapterProvider.get());
  }

  /**
   * Assigns directly, so the field must stay non-private for this to compile.
   */
  public static void injectMMineFirstCourseAdapter(
      MineCourseActivity instance, MineFirstCourseAdapter mMineFirstCourseAdapter) {
    instance.mMineFirstCourseAdapter = mMineFirstCourseAdapter;
  }
}
