/*
 * Fills a KnowledgeSupermarketAllFragment's injected fields from two providers: the presenter
 * through BaseFragment's own injector, then the adapter by direct assignment. create and the
 * constructor only store the providers. Each injectMembers call asks both providers again, so what
 * a fragment receives depends on how each provider is scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.KnowledgeSupermarketAdapter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class KnowledgeSupermarketAllFragment_MembersInjector implements MembersInjector<KnowledgeSupermarketAllFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<KnowledgeSupermarketAdapter> mKnowledgeSupermarketAdapterProvider;

  public KnowledgeSupermarketAllFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<KnowledgeSupermarketAdapter> mKnowledgeSupermarketAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mKnowledgeSupermarketAdapterProvider = mKnowledgeSupermarketAdapterProvider;
  }

  public static MembersInjector<KnowledgeSupermarketAllFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<KnowledgeSupermarketAdapter> mKnowledgeSupermarketAdapterProvider) {
    return new KnowledgeSupermarketAllFragment_MembersInjector(mPresenterProvider, mKnowledgeSupermarketAdapterProvider);
  }

  @Override
  public void injectMembers(KnowledgeSupermarketAllFragment instance) {
    // Presenter first, then adapter. get() runs on every call, so two fragments share an adapter
    // only if its provider returns the same instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMKnowledgeSupermarketAdapter(instance, mKnowledgeSupermarketAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.KnowledgeSupermarketAllFragment.mKnowledgeSupermarketAdapter")
  public static void injectMKnowledgeSupermarketAdapter(KnowledgeSupermarketAllFragment instance,
      KnowledgeSupermarketAdapter mKnowledgeSupermarketAdapter) {
    // Plain field assignment works because the field is package-private and this class is in the
    // same package; making the field private would break it.
    instance.mKnowledgeSupermarketAdapter = mKnowledgeSupermarketAdapter;
  }
}
