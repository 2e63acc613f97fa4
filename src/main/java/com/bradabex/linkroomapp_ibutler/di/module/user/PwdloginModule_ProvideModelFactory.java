/*
 * Delivers PwdloginContract.Model instances by holding a PwdloginModule and providers for
 * ApiService and SPUtils. On each get() it resolves both dependencies, calls provideModel, and
 * throws if the model is null. It caches nothing, and create() is equivalent to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PwdloginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PwdloginModule_ProvideModelFactory implements Factory<PwdloginContract.Model> {

  private final PwdloginModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public PwdloginModule_ProvideModelFactory(
      PwdloginModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public PwdloginContract.Model get() {
    // Each call asks both providers again and builds a new PwdloginModel.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdloginContract.Model> create(
      PwdloginModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new PwdloginModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
