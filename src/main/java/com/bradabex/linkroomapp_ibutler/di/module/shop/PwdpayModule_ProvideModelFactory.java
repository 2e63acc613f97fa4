/*
 * Provides PwdpayContract.Model by delegating to PwdpayModule.provideModel. It stores the module
 * and providers for ApiService and SPUtils. Each get() pulls one of each dependency and calls the
 * module. create() is the static way to construct the factory.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.PwdpayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PwdpayModule_ProvideModelFactory implements Factory<PwdpayContract.Model> {
  private final PwdpayModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public PwdpayModule_ProvideModelFactory(
      PwdpayModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // Assertions are off unless enabled in the JVM, so a null argument can slip through and throw
    // NullPointerException later in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public PwdpayContract.Model get() {
    // Resolves ApiService and then SPUtils, calling provideModel on every invocation with nothing
    // cached. A null result throws NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdpayContract.Model> create(
      PwdpayModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new PwdpayModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
