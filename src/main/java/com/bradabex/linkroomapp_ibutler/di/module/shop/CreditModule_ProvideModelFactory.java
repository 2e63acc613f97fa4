/*
 * Adapts CreditModule.provideModel into a Factory for CreditContract.Model. On each get() it pulls
 * an ApiService and an SPUtils from the stored providers, calls the module, and rejects a null
 * result. The static create method is a plain shortcut to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditModule_ProvideModelFactory implements Factory<CreditContract.Model> {
  /**
   * Must be the same module instance that holds the view, because provideModel is called on it
   * directly.
   */
  private final CreditModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SPUtils> spUtilsProvider;

  public CreditModule_ProvideModelFactory(
      CreditModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These checks take effect only with Java assertions enabled, so a null can slip through to
    // get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public CreditContract.Model get() {
    // A null from provideModel becomes a NullPointerException carrying this message. No instance
    // is kept, so repeated calls return new models.
    return Preconditions.checkNotNull(
            module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditContract.Model> create(
      CreditModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new CreditModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
