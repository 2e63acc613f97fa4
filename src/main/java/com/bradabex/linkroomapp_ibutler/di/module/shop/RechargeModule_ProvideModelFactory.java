/*
 * Supplies RechargeContract.Model by passing an ApiService and an SPUtils from the stored
 * providers to RechargeModule.provideModel. The constructor records the module and both providers.
 * get() performs the call on each request. create() builds a new factory from the same inputs.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeModule_ProvideModelFactory implements Factory<RechargeContract.Model> {
  private final RechargeModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public RechargeModule_ProvideModelFactory(
      RechargeModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These checks run only with JVM assertions enabled; when disabled, a null is stored and first
    // fails as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public RechargeContract.Model get() {
    // ApiService is resolved before SPUtils, and provideModel is called again on every get(),
    // since this class keeps no instance. A null model throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.Model> create(
      RechargeModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new RechargeModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
