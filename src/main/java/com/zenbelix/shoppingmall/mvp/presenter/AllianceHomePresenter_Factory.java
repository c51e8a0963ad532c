/*
 * Builds AllianceHomePresenter instances for dependency injection. It keeps one Provider for each
 * constructor argument and each injected field. get() calls the constructor with the model and
 * view, then fills the six fields through AllianceHomePresenter_MembersInjector's static setters
 * before returning the presenter. create wraps the providers in a new factory, and newInstance
 * only runs the constructor, without field injection.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHomeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceMenuAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each call to get() asks every provider for a value. Whether those values are shared between
 * presenters depends on how the providers are bound.
 */
public final class AllianceHomePresenter_Factory implements Factory<AllianceHomePresenter> {
    /**
     * The first two providers feed the constructor, and the remaining six feed the field setters.
     */
    private final Provider<MainContract.Model> modelProvider;

    private final Provider<MainContract.AllianceHomeView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider;

    private final Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider;

    private final Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider;

    public AllianceHomePresenter_Factory(
            Provider<MainContract.Model> modelProvider,
            Provider<MainContract.AllianceHomeView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider,
            Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider,
            Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAllianceMenuAdapterProvider = mAllianceMenuAdapterProvider;
        this.mAllianceHomeAdapterProvider = mAllianceHomeAdapterProvider;
        this.mAllianceHeadMenuAdapterProvider = mAllianceHeadMenuAdapterProvider;
    }

    /**
     * Construction comes first and field injection second, so the presenter's fields are set only
     * after its constructor has finished.
     */
    @Override
    public AllianceHomePresenter get() {
        AllianceHomePresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // The fields are assigned in the same order that injectMembers in the members injector
        // uses.
        AllianceHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AllianceHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AllianceHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AllianceHomePresenter_MembersInjector.injectMAllianceMenuAdapter(instance, mAllianceMenuAdapterProvider.get());
        AllianceHomePresenter_MembersInjector.injectMAllianceHomeAdapter(instance, mAllianceHomeAdapterProvider.get());
        AllianceHomePresenter_MembersInjector.injectMAllianceHeadMenuAdapter(instance, mAllianceHeadMenuAdapterProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the eight providers. Nothing is resolved until get() is
     * called.
     */
    public static AllianceHomePresenter_Factory create(
            Provider<MainContract.Model> modelProvider,
            Provider<MainContract.AllianceHomeView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider,
            Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider,
            Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider) {
        return new AllianceHomePresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mAppManagerProvider,
                mApplicationProvider,
                mAllianceMenuAdapterProvider,
                mAllianceHomeAdapterProvider,
                mAllianceHeadMenuAdapterProvider);
    }

    /**
     * Returns a presenter with only mModel and mRootView set. The caller must still inject the six
     * fields before using it.
     */
    public static AllianceHomePresenter newInstance(
            MainContract.Model model, MainContract.AllianceHomeView rootView) {
        return new AllianceHomePresenter(model, rootView);
    }
}
