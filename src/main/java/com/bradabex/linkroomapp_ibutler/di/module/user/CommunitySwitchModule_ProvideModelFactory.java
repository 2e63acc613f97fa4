/*
 * Produces the community-switch model on demand. It combines a CommunitySwitchModule with
 * providers of ApiService and SPUtils: get() resolves the two dependencies, delegates to
 * provideModel, and converts a null result into a NullPointerException. The factory holds no model
 * of its own, so each get() builds a new CommunitySwitchModel.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySwitchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunitySwitchModule_ProvideModelFactory implements Factory<CommunitySwitchContract.Model> {

    private final CommunitySwitchModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public CommunitySwitchModule_ProvideModelFactory(
            CommunitySwitchModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // Asserts only fire when the JVM runs with assertions enabled. Otherwise null inputs are
        // stored silently and cause a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public CommunitySwitchContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommunitySwitchContract.Model> create(
            CommunitySwitchModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new CommunitySwitchModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
