/*
 * Fills the two injected fields of HotGoodsFragment from providers given at construction.
 * injectMembers takes one value from each provider per call. The presenter goes through the base
 * fragment's injector and the adapter is written here, so both must be in place before the
 * fragment's initData runs.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.hotgoods;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HotGoodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotGoodsFragment_MembersInjector implements MembersInjector<HotGoodsFragment> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<HotGoodsAdapter> mAllianceDayAdapterProvider;

  public HotGoodsFragment_MembersInjector(Provider<AlliancePresenter> mPresenterProvider,
      Provider<HotGoodsAdapter> mAllianceDayAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceDayAdapterProvider = mAllianceDayAdapterProvider;
  }

  public static MembersInjector<HotGoodsFragment> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<HotGoodsAdapter> mAllianceDayAdapterProvider) {
    return new HotGoodsFragment_MembersInjector(mPresenterProvider, mAllianceDayAdapterProvider);
  }

  @Override
  public void injectMembers(HotGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceDayAdapter(instance, mAllianceDayAdapterProvider.get());
  }

  public static void injectMAllianceDayAdapter(HotGoodsFragment instance,
      HotGoodsAdapter mAllianceDayAdapter) {
    // Writes the field directly, which needs mAllianceDayAdapter to stay non-private and in this
    // package.
    instance.mAllianceDayAdapter = mAllianceDayAdapter;
  }
}
