/*
 * Provider that builds a MainContract.Model by pulling an ApiService and an SPUtils from their
 * providers and handing both to MainModule.provideModel().
 */
package com.bradabex.linkroomapp_ibutler.di.module.main;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.main.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks MainModule for a new model; sharing comes from the component's scope.
 */
public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> sPUtilsProvider;

  /**
   * The asserts only fire with assertions enabled. Otherwise a null provider goes unnoticed until
   * get() dereferences it.
   */
  public MainModule_ProvideModelFactory(MainModule module, Provider<ApiService> apiServiceProvider, Provider<SPUtils> sPUtilsProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sPUtilsProvider != null;
    this.sPUtilsProvider = sPUtilsProvider;
  }

  /**
   * Both providers are asked on every call, ApiService first, and provideModel() constructs a new
   * MainModel from them. A null result throws NullPointerException with the message below.
   */
  @Override
  public MainContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), sPUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for the component; it only calls the constructor.
   */
  public static Factory<MainContract.Model> create(MainModule module, Provider<ApiService> apiServiceProvider, Provider<SPUtils> sPUtilsProvider) {
    return new MainModule_ProvideModelFactory(module, apiServiceProvider, sPUtilsProvider);
  }
}
