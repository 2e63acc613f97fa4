/*
 * Makes OpenCreditModule.provideModel available as a Factory. The module and two providers are
 * stored at construction. Each get() draws an ApiService and an SPUtils, passes them in that order
 * to provideModel, and checks that the result is not null.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OpenCreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCreditModule_ProvideModelFactory implements Factory<OpenCreditContract.Model> {
  private final OpenCreditModule module;
  /**
   * First argument source; Java evaluates it before spUtilsProvider on each call.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SPUtils> spUtilsProvider;

  public OpenCreditModule_ProvideModelFactory(
      OpenCreditModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These checks are skipped unless Java assertions are enabled, so nulls may be stored here.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public OpenCreditContract.Model get() {
    // Throws NullPointerException with this message when provideModel returns null. The factory
    // caches nothing, so each call builds a new model.
    return Preconditions.checkNotNull(
            module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these three arguments.
   */
  public static Factory<OpenCreditContract.Model> create(
      OpenCreditModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OpenCreditModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
