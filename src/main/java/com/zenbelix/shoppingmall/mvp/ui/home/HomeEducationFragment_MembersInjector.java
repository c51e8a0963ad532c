/*
 * Fills a HomeEducationFragment's injected fields: its MainPresenter, plus the adapters for the
 * study centre, online classroom, download centre and menu lists. A Dagger component passes one
 * provider per field to create. Each injectMembers call asks every provider for one instance and
 * stores it through a static setter, with the presenter going through the base fragment's
 * injector. The static setters can also be called on their own, and each one writes a single
 * field.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.EducationMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationDownLoadCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationOnLineClassroomAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationStudyCenterAdapter;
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
public final class HomeEducationFragment_MembersInjector implements MembersInjector<HomeEducationFragment> {
  // Holds one provider per injected field. Nothing is fetched from a provider until injectMembers
  // runs.
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<EducationStudyCenterAdapter> educationStudyCenterAdapterProvider;

  private final Provider<EducationOnLineClassroomAdapter> educationOnLineClassroomAdapterProvider;

  private final Provider<EducationDownLoadCenterAdapter> educationDownLoadCenterAdapterProvider;

  private final Provider<EducationMenuAdapter> mEducationMenuAdapterProvider;

  public HomeEducationFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<EducationStudyCenterAdapter> educationStudyCenterAdapterProvider,
      Provider<EducationOnLineClassroomAdapter> educationOnLineClassroomAdapterProvider,
      Provider<EducationDownLoadCenterAdapter> educationDownLoadCenterAdapterProvider,
      Provider<EducationMenuAdapter> mEducationMenuAdapterProvider) {
    // The constructor only stores the providers; it does not call get on any of them, so building
    // the injector creates no presenter or adapter.
    this.mPresenterProvider = mPresenterProvider;
    this.educationStudyCenterAdapterProvider = educationStudyCenterAdapterProvider;
    this.educationOnLineClassroomAdapterProvider = educationOnLineClassroomAdapterProvider;
    this.educationDownLoadCenterAdapterProvider = educationDownLoadCenterAdapterProvider;
    this.mEducationMenuAdapterProvider = mEducationMenuAdapterProvider;
  }

  // Factory the component calls. It takes the providers in the same order as the constructor and
  // returns a new injector each time.
  public static MembersInjector<HomeEducationFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<EducationStudyCenterAdapter> educationStudyCenterAdapterProvider,
      Provider<EducationOnLineClassroomAdapter> educationOnLineClassroomAdapterProvider,
      Provider<EducationDownLoadCenterAdapter> educationDownLoadCenterAdapterProvider,
      Provider<EducationMenuAdapter> mEducationMenuAdapterProvider) {
    return new HomeEducationFragment_MembersInjector(mPresenterProvider, educationStudyCenterAdapterProvider, educationOnLineClassroomAdapterProvider, educationDownLoadCenterAdapterProvider, mEducationMenuAdapterProvider);
  }

  @Override
  public void injectMembers(HomeEducationFragment instance) {
    // The presenter is set first, through BaseFragment_MembersInjector, because its field is
    // declared in the base fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get is called once per field per injection. Whether the fragment receives a fresh adapter or
    // a shared one depends on how the provider is scoped.
    injectEducationStudyCenterAdapter(instance, educationStudyCenterAdapterProvider.get());
    injectEducationOnLineClassroomAdapter(instance, educationOnLineClassroomAdapterProvider.get());
    injectEducationDownLoadCenterAdapter(instance, educationDownLoadCenterAdapterProvider.get());
    injectMEducationMenuAdapter(instance, mEducationMenuAdapterProvider.get());
  }

  // The annotation names the field that the setter below writes.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment.educationStudyCenterAdapter")
  public static void injectEducationStudyCenterAdapter(HomeEducationFragment instance,
      EducationStudyCenterAdapter educationStudyCenterAdapter) {
    // Each setter is a plain assignment with no null check, so a null from a provider is stored as
    // is.
    instance.educationStudyCenterAdapter = educationStudyCenterAdapter;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment.educationOnLineClassroomAdapter")
  public static void injectEducationOnLineClassroomAdapter(HomeEducationFragment instance,
      EducationOnLineClassroomAdapter educationOnLineClassroomAdapter) {
    instance.educationOnLineClassroomAdapter = educationOnLineClassroomAdapter;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment.educationDownLoadCenterAdapter")
  public static void injectEducationDownLoadCenterAdapter(HomeEducationFragment instance,
      EducationDownLoadCenterAdapter educationDownLoadCenterAdapter) {
    instance.educationDownLoadCenterAdapter = educationDownLoadCenterAdapter;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment.mEducationMenuAdapter")
  public static void injectMEducationMenuAdapter(HomeEducationFragment instance,
      EducationMenuAdapter mEducationMenuAdapter) {
    instance.mEducationMenuAdapter = mEducationMenuAdapter;
  }
}
