/*
 * Provider that builds a BillDetailContract.Model by taking an ApiService and an SPUtils from
 * their providers and passing both to BillDetailModule.provideModel().
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks BillDetailModule for a new model; sharing comes from the component's scope.
 */
public final class BillDetailModule_ProvideModelFactory implements Factory<BillDetailContract.Model> {
  private final BillDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> sPUtilsProvider;

  /**
   * The asserts only run with assertions enabled. Without them, a null provider is stored and
   * fails as a NullPointerException on the first get().
   */
  public BillDetailModule_ProvideModelFactory(BillDetailModule module, Provider<ApiService> apiServiceProvider, Provider<SPUtils> sPUtilsProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sPUtilsProvider != null;
    this.sPUtilsProvider = sPUtilsProvider;
  }

  /**
   * Both providers are asked on every call, ApiService first, and provideModel() constructs a new
   * BillDetailModel from them. A null result throws NullPointerException with the message below.
   */
  @Override
  public BillDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), sPUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for the component; it only calls the constructor.
   */
  public static Factory<BillDetailContract.Model> create(BillDetailModule module, Provider<ApiService> apiServiceProvider, Provider<SPUtils> sPUtilsProvider) {
    return new BillDetailModule_ProvideModelFactory(module, apiServiceProvider, sPUtilsProvider);
  }
}
