/*
 * Supplies the OrderContract.Model binding by calling OrderModule.provideModel with an ApiService
 * and an SPUtils taken from the stored providers. The constructor keeps the module and both
 * providers, get() does the work per request, and create() builds the factory from the same three
 * arguments.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public OrderModule_ProvideModelFactory(
      OrderModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // The asserts are checked only with JVM assertions on; if they are off, a null module or
    // provider surfaces later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public OrderContract.Model get() {
    // The ApiService provider is asked before the SPUtils provider, and nothing is cached here, so
    // every get() calls provideModel again. A null model raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.Model> create(
      OrderModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OrderModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
