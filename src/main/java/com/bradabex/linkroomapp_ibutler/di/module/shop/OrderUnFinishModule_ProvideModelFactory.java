/*
 * Backs the OrderUnFinishContract.Model binding by calling OrderUnFinishModule.provideModel. The
 * constructor stores the module and providers for ApiService and SPUtils. get() draws one of each
 * from those providers and passes them on. create() is a static shortcut to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderUnFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderUnFinishModule_ProvideModelFactory
    implements Factory<OrderUnFinishContract.Model> {
  private final OrderUnFinishModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public OrderUnFinishModule_ProvideModelFactory(
      OrderUnFinishModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // The asserts only fire with JVM assertions enabled; without them, a null is kept and causes a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public OrderUnFinishContract.Model get() {
    // Order of resolution is ApiService then SPUtils. provideModel runs on every call because no
    // result is kept here. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderUnFinishContract.Model> create(
      OrderUnFinishModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OrderUnFinishModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
