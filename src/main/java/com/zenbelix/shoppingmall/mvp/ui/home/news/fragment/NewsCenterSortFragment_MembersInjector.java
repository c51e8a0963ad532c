/*
 * Fills a NewsCenterSortFragment's injected fields from two providers. A MainPresenter goes
 * through the base-fragment presenter setter, then a NewsCenterSortAdapter through
 * injectMNewsCenterSortAdapter. create and the constructor only store the providers, which are
 * asked for values on each injectMembers call. The fragment must therefore be injected before it
 * uses either field.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;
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
public final class NewsCenterSortFragment_MembersInjector implements MembersInjector<NewsCenterSortFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider;

  public NewsCenterSortFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNewsCenterSortAdapterProvider = mNewsCenterSortAdapterProvider;
  }

  public static MembersInjector<NewsCenterSortFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider) {
    return new NewsCenterSortFragment_MembersInjector(mPresenterProvider, mNewsCenterSortAdapterProvider);
  }

  @Override
  public void injectMembers(NewsCenterSortFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNewsCenterSortAdapter(instance, mNewsCenterSortAdapterProvider.get());
  }

  // The annotation names the target field by its full path. The static setter lets the adapter be
  // set on its own from within this package.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterSortFragment.mNewsCenterSortAdapter")
  public static void injectMNewsCenterSortAdapter(NewsCenterSortFragment instance,
      NewsCenterSortAdapter mNewsCenterSortAdapter) {
    instance.mNewsCenterSortAdapter = mNewsCenterSortAdapter;
  }
}
