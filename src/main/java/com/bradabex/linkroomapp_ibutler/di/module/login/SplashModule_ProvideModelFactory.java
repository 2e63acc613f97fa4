/*
 * Dagger Factory that makes SplashContract.Model by asking its two providers for an ApiService and
 * an SPUtils and passing both to SplashModule.provideModel. Nothing is cached between calls, and a
 * null model from the module triggers a NullPointerException with a fixed message. create() is a
 * static shortcut for the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public SplashModule_ProvideModelFactory(
      SplashModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    // The asserts only take effect when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public SplashContract.Model get() {  
    // Left-to-right argument evaluation means apiServiceProvider.get() runs before
    // spUtilsProvider.get().
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(
      SplashModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    return new SplashModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
