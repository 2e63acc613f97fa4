/*
 * Wraps CreditUnReadyModule.provideModel so Dagger can treat it as a Factory. Each get() asks the
 * ApiService provider, then the SPUtils provider, for a value, hands both to the module, and
 * refuses a null model. create simply forwards its three arguments to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditUnReadyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditUnReadyModule_ProvideModelFactory implements Factory<CreditUnReadyContract.Model> {
  private final CreditUnReadyModule module;
  /**
   * Queried on every get(), so its own scoping decides whether the model receives a shared or a
   * new ApiService.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SPUtils> spUtilsProvider;

  public CreditUnReadyModule_ProvideModelFactory(
      CreditUnReadyModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // Effective only when Java assertions are enabled; otherwise nulls are stored and surface on
    // the first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public CreditUnReadyContract.Model get() {
    // A null model produces a NullPointerException with this text. Since no result is kept, two
    // calls give two distinct models.
    return Preconditions.checkNotNull(
            module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditUnReadyContract.Model> create(
      CreditUnReadyModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new CreditUnReadyModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
