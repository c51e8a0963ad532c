/*
 * Fills a BinDingBankActivity's injected fields from two providers: the presenter goes through
 * BaseActivity's injector, and RxPermissions is written straight into mRxPermissions. Each
 * injectMembers call asks both providers for an instance, so whether instances are shared depends
 * on the providers.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class BinDingBankActivity_MembersInjector implements MembersInjector<BinDingBankActivity> {
    private final Provider<MinePresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public BinDingBankActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<BinDingBankActivity> create(Provider<MinePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new BinDingBankActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
    }

    public void injectMembers(BinDingBankActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        injectMRxPermissions(instance, this.mRxPermissionsProvider.get());
    }

    @Named("mineView")
    public static void injectMRxPermissions(BinDingBankActivity instance, RxPermissions mRxPermissions) {
        // Writes the field directly, which is why mRxPermissions in the activity is not private.
        instance.mRxPermissions = mRxPermissions;
    }
}
