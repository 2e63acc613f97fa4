/*
 * Lets Dagger obtain CreditReadyContract.Model through CreditReadyModule. It keeps the module and
 * the providers for ApiService and SPUtils, and each get() fetches both values and passes them to
 * provideModel. A null result is turned into an exception instead of being returned.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditReadyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditReadyModule_ProvideModelFactory implements Factory<CreditReadyContract.Model> {
  private final CreditReadyModule module;
  /**
   * Read before spUtilsProvider on every get(), following Java's left-to-right argument order.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SPUtils> spUtilsProvider;

  public CreditReadyModule_ProvideModelFactory(
      CreditReadyModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These asserts run only when assertions are switched on; without them a null provider is
    // accepted here.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public CreditReadyContract.Model get() {
    // If provideModel returns null, this throws NullPointerException with the given message.
    // Because nothing is stored, each call yields a separate model.
    return Preconditions.checkNotNull(
            module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditReadyContract.Model> create(
      CreditReadyModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new CreditReadyModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
