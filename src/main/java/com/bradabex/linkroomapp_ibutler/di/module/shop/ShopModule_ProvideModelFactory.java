/*
 * Builds shop models on demand by reading an ApiService and an SPUtils from their providers and
 * calling ShopModule.provideModel. Each get() returns a newly constructed model. Any
 * one-per-activity reuse comes from the scope wrapper the component places around this factory.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_ProvideModelFactory implements Factory<ShopContract.Model> {
    private final ShopModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public ShopModule_ProvideModelFactory(
            ShopModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // Enforced only when assertions are enabled. Without them, a null argument is kept and
        // surfaces as a NullPointerException during get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public ShopContract.Model get() {
        // ApiService is fetched first, then SPUtils. A null model triggers a NullPointerException
        // with this text instead of being returned.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static method that only forwards its arguments to the constructor.
     */
    public static Factory<ShopContract.Model> create(
            ShopModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new ShopModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
