/*
 * Supplies the store-detail model for injection. Each get() takes an ApiService and an SPUtils
 * from the two stored providers, passes them to StoreDetailModule.provideModel, and returns the
 * result after a null check. create() only forwards to the constructor, and the factory keeps no
 * model between calls, so every get() runs provideModel again.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.StoreDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreDetailModule_ProvideModelFactory implements Factory<StoreDetailContract.Model> {

  private final StoreDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public StoreDetailModule_ProvideModelFactory(
      StoreDetailModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored anyway and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public StoreDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreDetailContract.Model> create(
      StoreDetailModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new StoreDetailModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
