/*
 * Sets the two injected fields of the search-result activity from Dagger providers: the presenter
 * through the base activity's injector, and the search adapter directly. A component obtains this
 * injector through create and calls injectMembers once it has an activity instance. Each call asks
 * every provider for a value.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceShopSearchResultActivity_MembersInjector implements MembersInjector<AllianceShopSearchResultActivity> {
    private final Provider<AlliancePresenter> mPresenterProvider;

    private final Provider<AllianceStoreSearchAdapter> mAllianceStoreSearchAdapterProvider;

    public AllianceShopSearchResultActivity_MembersInjector(Provider<AlliancePresenter> mPresenterProvider,
                                                            Provider<AllianceStoreSearchAdapter> mAllianceStoreSearchAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAllianceStoreSearchAdapterProvider = mAllianceStoreSearchAdapterProvider;
    }

    public static MembersInjector<AllianceShopSearchResultActivity> create(
            Provider<AlliancePresenter> mPresenterProvider,
            Provider<AllianceStoreSearchAdapter> mAllianceStoreSearchAdapterProvider) {
        return new AllianceShopSearchResultActivity_MembersInjector(mPresenterProvider,
                mAllianceStoreSearchAdapterProvider);
    }

    @Override
    public void injectMembers(AllianceShopSearchResultActivity instance) {
        // The presenter is set first, through BaseActivity's static helper, because mPresenter
        // belongs to the base class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAllianceStoreSearchAdapter(instance, mAllianceStoreSearchAdapterProvider.get());
    }

    public static void injectMAllianceStoreSearchAdapter(
            AllianceShopSearchResultActivity instance,
            AllianceStoreSearchAdapter mAllianceStoreSearchAdapter) {
        // Writes the field directly; this works because the field is package-visible and this
        // class is in the same package.
        instance.mAllianceStoreSearchAdapter = mAllianceStoreSearchAdapter;
    }
}
