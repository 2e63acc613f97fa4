/*
 * Produces AddAdressContract.Model instances by asking its two providers for an ApiService and an
 * SPUtils and calling AddAdressModule.provideModel with them. Because that method does `new
 * AddAdressModel(...)`, every get() on this factory yields a distinct model. A null from the
 * module is turned into a NullPointerException rather than handed out.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AddAdressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAdressModule_ProvideModelFactory implements Factory<AddAdressContract.Model> {
    private final AddAdressModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public AddAdressModule_ProvideModelFactory(
            AddAdressModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // With assertions disabled these checks are skipped, so a null module or provider is
        // accepted here and only fails when get() dereferences it.
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public AddAdressContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same effect as the constructor. The returned factory still creates a new model on each
     * get().
     */
    public static Factory<AddAdressContract.Model> create(
            AddAdressModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new AddAdressModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
