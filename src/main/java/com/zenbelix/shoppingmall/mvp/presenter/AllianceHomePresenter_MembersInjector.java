/*
 * Sets the six injectable fields of an existing AllianceHomePresenter. The fields are
 * package-visible, so the static setters here, in the same package, can assign them directly.
 * injectMembers pulls one value from each provider and applies the setters in a fixed order.
 * AllianceHomePresenter_Factory calls the same static setters right after construction, so both
 * paths fill the fields identically.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHomeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllianceHomePresenter_MembersInjector implements MembersInjector<AllianceHomePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider;

    private final Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider;

    private final Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider;

    /**
     * Stores the providers only. Values are read from them when injectMembers runs, not at
     * construction.
     */
    public AllianceHomePresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider,
            Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider,
            Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAllianceMenuAdapterProvider = mAllianceMenuAdapterProvider;
        this.mAllianceHomeAdapterProvider = mAllianceHomeAdapterProvider;
        this.mAllianceHeadMenuAdapterProvider = mAllianceHeadMenuAdapterProvider;
    }

    /**
     * Wraps the six providers and returns the injector through the MembersInjector interface.
     */
    public static MembersInjector<AllianceHomePresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider,
            Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider,
            Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider) {
        return new AllianceHomePresenter_MembersInjector(
                mErrorHandlerProvider,
                mAppManagerProvider,
                mApplicationProvider,
                mAllianceMenuAdapterProvider,
                mAllianceHomeAdapterProvider,
                mAllianceHeadMenuAdapterProvider);
    }

    /**
     * Each call reads every provider again, so injecting two presenters may or may not give them
     * the same instances, depending on the providers' bindings.
     */
    @Override
    public void injectMembers(AllianceHomePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAllianceMenuAdapter(instance, mAllianceMenuAdapterProvider.get());
        injectMAllianceHomeAdapter(instance, mAllianceHomeAdapterProvider.get());
        injectMAllianceHeadMenuAdapter(instance, mAllianceHeadMenuAdapterProvider.get());
    }

    /**
     * Each static setter assigns one field with no check, so a null value is stored as given.
     */
    public static void injectMErrorHandler(
            AllianceHomePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Stores the app manager, which the presenter clears again in onDestroy.
     */
    public static void injectMAppManager(AllianceHomePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(AllianceHomePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * The three adapter setters store the adapters that the presenter later fills from its
     * responses.
     */
    public static void injectMAllianceMenuAdapter(
            AllianceHomePresenter instance, AllianceMenuAdapter mAllianceMenuAdapter) {
        instance.mAllianceMenuAdapter = mAllianceMenuAdapter;
    }

    public static void injectMAllianceHomeAdapter(
            AllianceHomePresenter instance, AllianceHomeAdapter mAllianceHomeAdapter) {
        instance.mAllianceHomeAdapter = mAllianceHomeAdapter;
    }

    public static void injectMAllianceHeadMenuAdapter(
            AllianceHomePresenter instance, AllianceHeadMenuAdapter mAllianceHeadMenuAdapter) {
        instance.mAllianceHeadMenuAdapter = mAllianceHeadMenuAdapter;
    }
}
