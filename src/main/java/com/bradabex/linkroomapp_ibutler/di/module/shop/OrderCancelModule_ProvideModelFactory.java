/*
 * Adapts OrderCancelModule.provideModel into a Factory for OrderCancelContract.Model. It holds the
 * module and providers for ApiService and SPUtils, calls both providers on every get(), feeds the
 * values to the module, and fails fast if the model comes back null.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderCancelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCancelModule_ProvideModelFactory implements Factory<OrderCancelContract.Model> {
  private final OrderCancelModule module;
  /**
   * Read first on each get(), because Java evaluates arguments from left to right.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SPUtils> spUtilsProvider;

  public OrderCancelModule_ProvideModelFactory(
      OrderCancelModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // Applied only with Java assertions enabled; otherwise a null reference is accepted and fails
    // inside get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public OrderCancelContract.Model get() {
    // A null from provideModel raises NullPointerException with this message. Nothing is retained,
    // so each call returns a separate model.
    return Preconditions.checkNotNull(
            module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCancelContract.Model> create(
      OrderCancelModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OrderCancelModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
