/*
 * Provider that builds an ApplyRefund2Contract.Model by taking an ApiService and an SPUtils from
 * their providers and passing both to ApplyRefund2Module.provideModel().
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefund2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks ApplyRefund2Module for a new model; sharing comes from the component's scope.
 */
public final class ApplyRefund2Module_ProvideModelFactory implements Factory<ApplyRefund2Contract.Model> {
  private final ApplyRefund2Module module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> sPUtilsProvider;

  /**
   * The asserts only run with assertions enabled. Without them, a null provider is stored and
   * fails as a NullPointerException on the first get().
   */
  public ApplyRefund2Module_ProvideModelFactory(ApplyRefund2Module module, Provider<ApiService> apiServiceProvider, Provider<SPUtils> sPUtilsProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sPUtilsProvider != null;
    this.sPUtilsProvider = sPUtilsProvider;
  }

  /**
   * Both providers are asked on every call, ApiService first, and provideModel() constructs a new
   * ApplyRefund2Model from them. A null result throws NullPointerException with the message below.
   */
  @Override
  public ApplyRefund2Contract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), sPUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for the component; it only calls the constructor.
   */
  public static Factory<ApplyRefund2Contract.Model> create(ApplyRefund2Module module, Provider<ApiService> apiServiceProvider, Provider<SPUtils> sPUtilsProvider) {
    return new ApplyRefund2Module_ProvideModelFactory(module, apiServiceProvider, sPUtilsProvider);
  }
}
