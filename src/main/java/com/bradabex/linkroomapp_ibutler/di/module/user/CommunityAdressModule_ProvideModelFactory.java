/*
 * Creates CommunityAdressContract.Model objects on request. It holds the CommunityAdressModule
 * plus providers for ApiService and SPUtils, and each get() resolves both providers, forwards them
 * to provideModel, and checks the result for null. The factory itself stores no model, so repeated
 * get() calls each build a new CommunityAdressModel.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityAdressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityAdressModule_ProvideModelFactory implements Factory<CommunityAdressContract.Model> {

    private final CommunityAdressModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public CommunityAdressModule_ProvideModelFactory(
            CommunityAdressModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // These assert statements only act under the JVM's -ea flag. Without it, nulls slip
        // through construction and fail at get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public CommunityAdressContract.Model get() {
        // A null model is converted into a NullPointerException carrying this message, so callers
        // never receive null from this factory.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommunityAdressContract.Model> create(
            CommunityAdressModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new CommunityAdressModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
