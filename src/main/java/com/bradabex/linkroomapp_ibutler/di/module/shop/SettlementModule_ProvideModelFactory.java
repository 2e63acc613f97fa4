/*
 * Produces settlement models on request by calling SettlementModule.provideModel with an
 * ApiService and an SPUtils taken from their providers. The providers are read anew on every
 * get(), so each call yields a new model. Keeping one instance per activity is left to the
 * component's scoped wrapping.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SettlementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettlementModule_ProvideModelFactory
        implements Factory<SettlementContract.Model> {
    private final SettlementModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public SettlementModule_ProvideModelFactory(
            SettlementModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // Active only when assertions are enabled. Otherwise a null module or provider passes
        // silently and later causes a NullPointerException when get() runs.
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public SettlementContract.Model get() {
        // The API service is obtained first, then SPUtils. A null result from provideModel is
        // turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper equivalent to calling the constructor directly.
     */
    public static Factory<SettlementContract.Model> create(
            SettlementModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new SettlementModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
