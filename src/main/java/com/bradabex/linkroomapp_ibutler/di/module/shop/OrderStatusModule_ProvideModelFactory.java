/*
 * Turns OrderStatusModule.provideModel into a Factory for OrderStatusContract.Model. It holds the
 * module plus providers for ApiService and SPUtils. Each get() resolves both dependencies and asks
 * the module for a model. The static create() wraps the same three arguments in a new factory.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderStatusModule_ProvideModelFactory
    implements Factory<OrderStatusContract.Model> {
  private final OrderStatusModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public OrderStatusModule_ProvideModelFactory(
      OrderStatusModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // Asserts are skipped unless JVM assertions are enabled, so a null argument may pass here and
    // only fail when get() dereferences it.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public OrderStatusContract.Model get() {
    // Resolves ApiService, then SPUtils, and calls provideModel on every invocation without
    // caching. If the module returns null, checkNotNull throws NullPointerException with the text
    // below.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderStatusContract.Model> create(
      OrderStatusModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OrderStatusModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
