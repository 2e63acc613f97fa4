/*
 * Dagger Factory producing SetLoginPwdByCodeContract.Model by calling
 * SetLoginPwdByCodeModule.provideModel with an ApiService and an SPUtils taken from its providers.
 * Each get() queries both providers again and keeps no result, and a null model is rejected with a
 * NullPointerException. create() takes the same three arguments and returns a new factory.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SetLoginPwdByCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetLoginPwdByCodeModule_ProvideModelFactory implements Factory<SetLoginPwdByCodeContract.Model> {
  private final SetLoginPwdByCodeModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public SetLoginPwdByCodeModule_ProvideModelFactory(
      SetLoginPwdByCodeModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public SetLoginPwdByCodeContract.Model get() {  
    // The providers are called in argument order, ApiService first, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetLoginPwdByCodeContract.Model> create(
      SetLoginPwdByCodeModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    return new SetLoginPwdByCodeModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
