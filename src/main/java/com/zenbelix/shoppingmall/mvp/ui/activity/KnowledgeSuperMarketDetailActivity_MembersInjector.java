/*
 * Injects the activity's two dependencies, its presenter and its comment adapter, from two
 * providers. create only wraps the providers. injectMembers takes a new value from each provider
 * on every call and stores the presenter through the base activity's injector, then the adapter.
 * The static setter writes the package-visible adapter field directly, which is why the class sits
 * in the activity's package.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.KnowledgeSuperMarketCommentsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeSuperMarketDetailActivity_MembersInjector implements MembersInjector<KnowledgeSuperMarketDetailActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<KnowledgeSuperMarketCommentsAdapter> mKnowledgeSuperMarketCommentsAdapterProvider;

  public KnowledgeSuperMarketDetailActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider, Provider<KnowledgeSuperMarketCommentsAdapter> mKnowledgeSuperMarketCommentsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mKnowledgeSuperMarketCommentsAdapterProvider = mKnowledgeSuperMarketCommentsAdapterProvider;
  }

  public static MembersInjector<KnowledgeSuperMarketDetailActivity> create(Provider<MainPresenter> mPresenterProvider, Provider<KnowledgeSuperMarketCommentsAdapter> mKnowledgeSuperMarketCommentsAdapterProvider) {
    return new KnowledgeSuperMarketDetailActivity_MembersInjector(mPresenterProvider, mKnowledgeSuperMarketCommentsAdapterProvider);}

  @Override
  public void injectMembers(KnowledgeSuperMarketDetailActivity instance) {
    // The presenter is stored first and the adapter second; each comes from a separate provider
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMKnowledgeSuperMarketCommentsAdapter(instance, mKnowledgeSuperMarketCommentsAdapterProvider.get());
  }

  /**
   * Assigns the field with no check, so a null adapter is stored as null.
   */
  public static void injectMKnowledgeSuperMarketCommentsAdapter(KnowledgeSuperMarketDetailActivity instance,
      KnowledgeSuperMarketCommentsAdapter mKnowledgeSuperMarketCommentsAdapter) {
    instance.mKnowledgeSuperMarketCommentsAdapter = mKnowledgeSuperMarketCommentsAdapter;
  }
}
