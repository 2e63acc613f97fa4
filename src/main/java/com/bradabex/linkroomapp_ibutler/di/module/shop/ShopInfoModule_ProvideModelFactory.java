/*
 * Makes merchant-information models by fetching an ApiService and an SPUtils from the providers
 * and passing both to ShopInfoModule.provideModel. Every get() builds a new model. Holding a
 * single one for an activity is handled by the component's scoped wrapping, not here.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopInfoModule_ProvideModelFactory
        implements Factory<ShopInfoContract.Model> {
    private final ShopInfoModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public ShopInfoModule_ProvideModelFactory(
            ShopInfoModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // These asserts are skipped unless assertions are enabled. In that case a null module or
        // provider is detected only as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public ShopInfoContract.Model get() {
        // The ApiService is requested before SPUtils. A null return from provideModel becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut to the constructor with the same three arguments.
     */
    public static Factory<ShopInfoContract.Model> create(
            ShopInfoModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new ShopInfoModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
