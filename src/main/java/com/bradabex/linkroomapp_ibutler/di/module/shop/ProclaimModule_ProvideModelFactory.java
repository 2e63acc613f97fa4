/*
 * Wraps ProclaimModule.provideModel as a Factory for ProclaimContract.Model. It keeps the module
 * and providers for ApiService and SPUtils. get() resolves both dependencies and passes them to
 * the module. create() builds an instance from the same three arguments.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ProclaimContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProclaimModule_ProvideModelFactory implements Factory<ProclaimContract.Model> {
  private final ProclaimModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ProclaimModule_ProvideModelFactory(
      ProclaimModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // Only enforced when JVM assertions are on; otherwise a null field stays in place until get()
    // dereferences it and throws NullPointerException.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public ProclaimContract.Model get() {
    // Fetches ApiService before SPUtils and calls provideModel anew each time, caching nothing. A
    // null model is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProclaimContract.Model> create(
      ProclaimModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new ProclaimModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
