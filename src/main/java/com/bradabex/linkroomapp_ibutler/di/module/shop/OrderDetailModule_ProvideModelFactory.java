/*
 * Exposes OrderDetailModule.provideModel as a Factory. It stores the module and two providers.
 * Each get() takes an ApiService and an SPUtils from them, calls provideModel with both, and
 * checks that the result is not null before returning it.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;
  /**
   * Evaluated before spUtilsProvider on each get(), in Java's left-to-right order.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SPUtils> spUtilsProvider;

  public OrderDetailModule_ProvideModelFactory(
      OrderDetailModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These checks run only with Java assertions enabled; otherwise a null can be stored and fail
    // later in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // A null model triggers NullPointerException with this message. Because nothing is cached,
    // each call returns a new model.
    return Preconditions.checkNotNull(
            module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to invoking the constructor with the same three arguments.
   */
  public static Factory<OrderDetailContract.Model> create(
      OrderDetailModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OrderDetailModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
