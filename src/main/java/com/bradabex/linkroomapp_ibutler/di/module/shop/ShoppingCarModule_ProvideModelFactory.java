/*
 * Builds ShoppingCar models on request by drawing an ApiService and an SPUtils from their
 * providers and calling ShoppingCarModule.provideModel. Each get() constructs a separate model.
 * Keeping a single one per activity is the job of the scoped wrapper the component puts around
 * this factory.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCarModule_ProvideModelFactory
        implements Factory<ShoppingCarContract.Model> {
    private final ShoppingCarModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public ShoppingCarModule_ProvideModelFactory(
            ShoppingCarModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // Evaluated only when assertions are enabled. If they are off, a null argument goes
        // unnoticed until get() throws a NullPointerException.
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public ShoppingCarContract.Model get() {
        // The ApiService is requested before SPUtils. A null model is rejected with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method that simply calls the constructor.
     */
    public static Factory<ShoppingCarContract.Model> create(
            ShoppingCarModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new ShoppingCarModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
