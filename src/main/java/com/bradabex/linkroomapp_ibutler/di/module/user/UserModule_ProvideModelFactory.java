/*
 * Makes the user model available to Dagger. The UserModule and the ApiService and SPUtils
 * providers are set once, and every get() draws one value from each provider and lets provideModel
 * build a new UserModel from them. create() simply forwards its arguments to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public UserModule_ProvideModelFactory(UserModule module, Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    // With assertions disabled, a null argument is stored silently and fails only when get() runs.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public UserContract.Model get() {
    // A null model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.Model> create(UserModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    return new UserModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
