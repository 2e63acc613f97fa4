/*
 * Dagger Factory building LoginContract.Model through LoginModule.provideModel, fed by an
 * ApiService provider and an SPUtils provider. Both providers are queried on each get(), and a
 * null model becomes a NullPointerException with a fixed message. create() takes the same three
 * arguments as the constructor and only forwards them.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public LoginModule_ProvideModelFactory(
      LoginModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    // These asserts fire only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException when get() calls it.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public LoginContract.Model get() {  
    // Arguments are evaluated left to right, so apiServiceProvider.get() runs before
    // spUtilsProvider.get().
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(
      LoginModule module, 
      Provider<ApiService> apiServiceProvider, 
      Provider<SPUtils> spUtilsProvider) {  
    return new LoginModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
