/*
 * Wraps CreditListModule.provideModel as a Factory. It holds the module and two providers, and
 * each get() takes an ApiService and an SPUtils from them and passes both to provideModel. The
 * result is checked for null before it is returned.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditListModule_ProvideModelFactory implements Factory<CreditListContract.Model> {
  private final CreditListModule module;
  /**
   * Supplies provideModel's first argument. Its get() runs before spUtilsProvider's because Java
   * evaluates arguments from left to right.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SPUtils> spUtilsProvider;

  public CreditListModule_ProvideModelFactory(
      CreditListModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public CreditListContract.Model get() {
    // Throws NullPointerException with this message if provideModel returns null. Nothing is
    // cached here, so every call builds a fresh model.
    return Preconditions.checkNotNull(
            module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditListContract.Model> create(
      CreditListModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new CreditListModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
