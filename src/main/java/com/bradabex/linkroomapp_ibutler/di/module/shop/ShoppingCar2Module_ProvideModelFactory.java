/*
 * Produces ShoppingCar2 models when get() is called. It asks the stored providers for an
 * ApiService and an SPUtils and passes them to ShoppingCar2Module.provideModel. No result is kept
 * between calls, so reusing one model per activity relies on the component's scoped wrapping.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCar2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCar2Module_ProvideModelFactory
        implements Factory<ShoppingCar2Contract.Model> {
    private final ShoppingCar2Module module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public ShoppingCar2Module_ProvideModelFactory(
            ShoppingCar2Module module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // These asserts take effect only with assertions enabled. Otherwise a null module or
        // provider is stored and breaks with a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public ShoppingCar2Contract.Model get() {
        // Arguments are obtained ApiService first, SPUtils second. If provideModel yields null, a
        // NullPointerException with this message is thrown rather than handing null onward.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static construction helper that adds no logic of its own.
     */
    public static Factory<ShoppingCar2Contract.Model> create(
            ShoppingCar2Module module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new ShoppingCar2Module_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
