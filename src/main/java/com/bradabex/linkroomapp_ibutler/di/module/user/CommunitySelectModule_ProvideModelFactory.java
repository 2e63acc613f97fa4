/*
 * Builds CommunitySelectContract.Model values for injection from a CommunitySelectModule and two
 * providers. Every get() asks the providers for an ApiService and an SPUtils, passes them to
 * provideModel, which constructs a new CommunitySelectModel each time, and throws instead of
 * returning null. Calls need no particular order, since the fields are final.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunitySelectModule_ProvideModelFactory implements Factory<CommunitySelectContract.Model> {
    private final CommunitySelectModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public CommunitySelectModule_ProvideModelFactory(
            CommunitySelectModule module,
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
    public CommunitySelectContract.Model get() {
        // Each call invokes both providers again. Whether they return shared or fresh objects
        // depends on those providers, not on this class.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alias for the constructor, with the same assert-only argument checks.
     */
    public static Factory<CommunitySelectContract.Model> create(
            CommunitySelectModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new CommunitySelectModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
