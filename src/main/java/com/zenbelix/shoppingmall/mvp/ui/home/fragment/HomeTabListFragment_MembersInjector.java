/*
 * Supplies a HomeTabListFragment with its presenter and its news, study and forum adapters, each
 * taken from its own provider. create and the constructor only store the four providers. Nothing
 * is fetched until injectMembers runs, and every call fetches again. The static inject methods
 * each set one field, and they can only reach those fields from within this package.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ForumAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.NewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.StudyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base-fragment injector, then the three list adapters into the
 * package-visible fields.
 */
public final class HomeTabListFragment_MembersInjector implements MembersInjector<HomeTabListFragment> {
  /**
   * Its value goes into the base class's mPresenter, which the fragment uses for every list
   * request and row click.
   */
  private final Provider<RecommendedFragmentPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  private final Provider<StudyAdapter> studyAdapterProvider;

  private final Provider<ForumAdapter> forumAdapterProvider;

  public HomeTabListFragment_MembersInjector(Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<NewsAdapter> newsAdapterProvider, Provider<StudyAdapter> studyAdapterProvider,
      Provider<ForumAdapter> forumAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.studyAdapterProvider = studyAdapterProvider;
    this.forumAdapterProvider = forumAdapterProvider;
  }

  public static MembersInjector<HomeTabListFragment> create(
      Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<NewsAdapter> newsAdapterProvider, Provider<StudyAdapter> studyAdapterProvider,
      Provider<ForumAdapter> forumAdapterProvider) {
    return new HomeTabListFragment_MembersInjector(mPresenterProvider, newsAdapterProvider, studyAdapterProvider, forumAdapterProvider);
  }

  @Override
  public void injectMembers(HomeTabListFragment instance) {
    // All three adapters are set, whatever the fragment's kind, because the fragment's click
    // listeners touch each of them.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectStudyAdapter(instance, studyAdapterProvider.get());
    injectForumAdapter(instance, forumAdapterProvider.get());
  }

  /**
   * Plain field writes with no null check. A null adapter would only show up when the fragment
   * first uses it.
   */
  public static void injectNewsAdapter(HomeTabListFragment instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectStudyAdapter(HomeTabListFragment instance, StudyAdapter studyAdapter) {
    instance.studyAdapter = studyAdapter;
  }

  public static void injectForumAdapter(HomeTabListFragment instance, ForumAdapter forumAdapter) {
    instance.forumAdapter = forumAdapter;
  }
}
