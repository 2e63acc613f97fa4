/*
 * Dagger Factory that creates PerfectProfileContract.Model by passing fresh results of two
 * providers, an ApiService and an SPUtils, into PerfectProfileModule.provideModel. It keeps no
 * result between calls; a null model raises a NullPointerException carrying the fixed message. The
 * static create() is equivalent to calling the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.PerfectProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerfectProfileModule_ProvideModelFactory implements Factory<PerfectProfileContract.Model> {
  private final PerfectProfileModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public PerfectProfileModule_ProvideModelFactory(
      PerfectProfileModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    // Null checks here depend on assertions being enabled at runtime.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public PerfectProfileContract.Model get() {  
    // Each call asks both providers again, in argument order, then passes both objects to the
    // module method.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PerfectProfileContract.Model> create(
      PerfectProfileModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    return new PerfectProfileModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
