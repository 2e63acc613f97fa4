/*
 * Turns CommunityModule.provideModel into an injectable factory. It keeps the module and providers
 * for ApiService and SPUtils, and on each get() it fetches both dependencies, calls provideModel,
 * and null-checks the returned model. create() gives the same object as the constructor, and
 * nothing is cached between calls.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityModule_ProvideModelFactory implements Factory<CommunityContract.Model> {
    private final CommunityModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public CommunityModule_ProvideModelFactory(
            CommunityModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public CommunityContract.Model get() {
        // The ApiService is obtained before the SPUtils because Java evaluates arguments left to
        // right. A null return from provideModel raises a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommunityContract.Model> create(
            CommunityModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new CommunityModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
