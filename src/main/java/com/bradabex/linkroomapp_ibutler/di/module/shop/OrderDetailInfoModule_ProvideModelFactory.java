/*
 * Turns OrderDetailInfoModule.provideModel into a Factory that Dagger can call. On each get() it
 * pulls an ApiService and then an SPUtils from its providers, asks the module for a model, and
 * throws if that model is null. create is just a static route to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailInfoModule_ProvideModelFactory implements Factory<OrderDetailInfoContract.Model> {
  private final OrderDetailInfoModule module;
  /**
   * Its get() is called before spUtilsProvider's on every request, following Java's argument
   * order.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SPUtils> spUtilsProvider;

  public OrderDetailInfoModule_ProvideModelFactory(
      OrderDetailInfoModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These asserts only run when assertions are enabled, so in a normal run nulls pass through to
    // the fields.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public OrderDetailInfoContract.Model get() {
    // Converts a null result into a NullPointerException with this message. No instance is cached,
    // so each call yields a fresh model.
    return Preconditions.checkNotNull(
            module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailInfoContract.Model> create(
      OrderDetailInfoModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OrderDetailInfoModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
