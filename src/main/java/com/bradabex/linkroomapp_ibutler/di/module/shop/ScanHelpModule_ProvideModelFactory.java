/*
 * Adapts ScanHelpModule.provideModel into a Factory for ScanHelpContract.Model. The factory holds
 * the module and providers for ApiService and SPUtils. get() fetches one of each dependency and
 * calls the module method. create() wraps the three arguments in a new factory.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanHelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanHelpModule_ProvideModelFactory implements Factory<ScanHelpContract.Model> {
  private final ScanHelpModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ScanHelpModule_ProvideModelFactory(
      ScanHelpModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // Enforced only when JVM assertions are enabled; otherwise a null argument is kept and
    // triggers NullPointerException once get() uses it.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public ScanHelpContract.Model get() {
    // Pulls ApiService first, then SPUtils, and invokes provideModel on each call without caching.
    // A null return from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanHelpContract.Model> create(
      ScanHelpModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new ScanHelpModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
