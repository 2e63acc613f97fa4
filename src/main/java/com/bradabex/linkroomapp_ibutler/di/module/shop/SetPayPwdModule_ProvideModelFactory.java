/*
 * Creates the payment-password model each time get() is called. It draws an ApiService and an
 * SPUtils from the stored providers and hands them to SetPayPwdModule.provideModel. The factory
 * does no caching itself, so single-instance behaviour comes only from a scoped wrapper around it.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SetPayPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPayPwdModule_ProvideModelFactory implements Factory<SetPayPwdContract.Model> {
    private final SetPayPwdModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public SetPayPwdModule_ProvideModelFactory(
            SetPayPwdModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        // These checks run only with assertions enabled. Otherwise a null argument is accepted
        // here and fails as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spUtilsProvider != null;
        this.spUtilsProvider = spUtilsProvider;
    }

    @Override
    public SetPayPwdContract.Model get() {
        // Arguments are fetched in order, API service then SPUtils. If provideModel returns null,
        // a NullPointerException with this text is thrown rather than passing null on.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Convenience factory method; it simply forwards to the constructor.
     */
    public static Factory<SetPayPwdContract.Model> create(
            SetPayPwdModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new SetPayPwdModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
    }
}
