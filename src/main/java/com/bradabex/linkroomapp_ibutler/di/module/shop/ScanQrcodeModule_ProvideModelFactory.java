/*
 * Provides ScanQrcodeContract.Model by calling ScanQrcodeModule.provideModel with an ApiService
 * and an SPUtils drawn from its providers. The constructor stores the module and both providers.
 * get() repeats the lookup and call for each request. create() builds the factory from the same
 * three arguments.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanQrcodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanQrcodeModule_ProvideModelFactory implements Factory<ScanQrcodeContract.Model> {
  private final ScanQrcodeModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ScanQrcodeModule_ProvideModelFactory(
      ScanQrcodeModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // The asserts are active only with JVM assertions enabled; if they are off, a null module or
    // provider fails later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public ScanQrcodeContract.Model get() {
    // Resolves ApiService before SPUtils and calls provideModel again on every get(), since
    // nothing is cached. A null model makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanQrcodeContract.Model> create(
      ScanQrcodeModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new ScanQrcodeModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
