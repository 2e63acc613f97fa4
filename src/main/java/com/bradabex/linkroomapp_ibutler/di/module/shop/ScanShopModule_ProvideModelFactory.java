/*
 * Builds the scan screen's model on demand. It pulls an ApiService and an SPUtils from their
 * providers and passes them to ScanShopModule.provideModel. Each get() builds a fresh model, so
 * any reuse under the activity scope must come from whatever wraps this factory.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanShopModule_ProvideModelFactory implements Factory<ScanShopContract.Model> {
    private final ScanShopModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public ScanShopModule_ProvideModelFactory(
            ScanShopModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // These asserts run only when the JVM has assertions enabled. Without them, a null module
        // or provider shows up later as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public ScanShopContract.Model get() {
        // The API service provider is asked before the preferences provider. A null model throws a
        // NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does nothing beyond calling the constructor.
     */
    public static Factory<ScanShopContract.Model> create(
            ScanShopModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new ScanShopModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
