/*
 * Supplies the OrderFinishContract.Model binding by handing off to OrderFinishModule.provideModel.
 * The constructor keeps the module and two providers. get() pulls an ApiService and an SPUtils
 * from those providers and passes both to the module. create() is the static way to build the
 * factory.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderFinishModule_ProvideModelFactory implements Factory<OrderFinishContract.Model> {
  private final OrderFinishModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public OrderFinishModule_ProvideModelFactory(
      OrderFinishModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public OrderFinishContract.Model get() {
    // Each call fetches the ApiService first, then the SPUtils, and calls provideModel again, so
    // this class caches nothing. A null result throws NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFinishContract.Model> create(
      OrderFinishModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OrderFinishModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
