/*
 * Creates shop-details models by asking the stored providers for an ApiService and an SPUtils and
 * forwarding them to ShopDetailsModule.provideModel. Nothing is cached here, so repeated get()
 * calls give distinct models. One-per-activity reuse depends on the component wrapping this
 * factory with its scope.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideModelFactory
        implements Factory<ShopDetailsContract.Model> {
    private final ShopDetailsModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public ShopDetailsModule_ProvideModelFactory(
            ShopDetailsModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // Evaluated only when the JVM runs with assertions on. When they are off, null arguments
        // are stored and fail only at the first get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public ShopDetailsContract.Model get() {
        // Providers are invoked left to right, ApiService before SPUtils. A null model raises a
        // NullPointerException with this message so that null never reaches the injection site.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation method that just delegates to the constructor.
     */
    public static Factory<ShopDetailsContract.Model> create(
            ShopDetailsModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new ShopDetailsModule_ProvideModelFactory(
                module, apiServiceProvider, spUtilsProvider);
    }
}
