/*
 * Dagger Factory for RegisterContract.Model: get() pulls an ApiService and an SPUtils from its two
 * providers, forwards them to RegisterModule.provideModel, and throws a NullPointerException if
 * that returns null. The factory itself caches nothing; create() only builds a new instance.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public RegisterModule_ProvideModelFactory(
      RegisterModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    // Asserts guard against null arguments only when the JVM runs with assertions on.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public RegisterContract.Model get() {  
    // The ApiService is obtained before the SPUtils because Java evaluates arguments left to
    // right.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(
      RegisterModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    return new RegisterModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
