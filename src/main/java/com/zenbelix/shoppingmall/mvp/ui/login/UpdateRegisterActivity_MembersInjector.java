/*
 * Fills the injected fields of an UpdateRegisterActivity from three Dagger providers.
 * injectMembers sets the presenter through the base activity's injector, then sets the permissions
 * helper and the adapter through the static setters here. It calls get() on each provider once per
 * injection. The static setters can also be called alone to set a single field.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HappyAdapter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UpdateRegisterActivity_MembersInjector implements MembersInjector<UpdateRegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<HappyAdapter> mHappyAdapterProvider;

  /**
   * The providers are only stored here; none of them is called until injectMembers runs.
   */
  public UpdateRegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<HappyAdapter> mHappyAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mHappyAdapterProvider = mHappyAdapterProvider;
  }

  /**
   * A static factory that gives the same result as the constructor.
   */
  public static MembersInjector<UpdateRegisterActivity> create(Provider<RegisterPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<HappyAdapter> mHappyAdapterProvider) {
      return new UpdateRegisterActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mHappyAdapterProvider);
  }

  @Override
  public void injectMembers(UpdateRegisterActivity instance) {
    // The presenter field belongs to the base activity, so that class's generated injector sets
    // it, before the two fields of this subclass.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMHappyAdapter(instance, mHappyAdapterProvider.get());
  }

  /**
   * 将 {@link RxPermissions} 注入 {@link UpdateRegisterActivity} 的 {@code mRxPermissions} 属性中
   */
   @Named("RegisterView")
   public static void injectMRxPermissions(UpdateRegisterActivity instance, RxPermissions mRxPermissions) {
    // A direct field assignment, so the field must be visible from this package.
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * 将 {@link HappyAdapter} 注入 {@link UpdateRegisterActivity} 的 {@code mHappyAdapter} 属性中
   */
  public static void injectMHappyAdapter(UpdateRegisterActivity instance, HappyAdapter mHappyAdapter) {
    // Like the permissions setter, this overwrites any adapter already in the field.
    instance.mHappyAdapter = mHappyAdapter;
  }
}
