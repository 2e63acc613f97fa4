/*
 * Makes PrivacyPolicyContract.Model injectable by wrapping PrivacyPolicyModule.provideModel. Each
 * get() pulls an ApiService and an SPUtils from the stored providers, calls the module, and
 * null-checks the result. Because provideModel always uses `new`, every call returns a separate
 * PrivacyPolicyModel, and create() merely forwards to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PrivacyPolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyModule_ProvideModelFactory implements Factory<PrivacyPolicyContract.Model> {

    private final PrivacyPolicyModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public PrivacyPolicyModule_ProvideModelFactory(
            PrivacyPolicyModule module,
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
    public PrivacyPolicyContract.Model get() {
        // The SPUtils provider is called after the ApiService provider, in argument order. A null
        // model from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrivacyPolicyContract.Model> create(
            PrivacyPolicyModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new PrivacyPolicyModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
