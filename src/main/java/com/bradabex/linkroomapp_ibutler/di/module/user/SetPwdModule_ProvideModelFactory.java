/*
 * Builds the set-password model on demand for Dagger. The module and the ApiService and SPUtils
 * providers are fixed at construction, and each get() fetches both dependencies and passes them to
 * the module's provideModel. No built model is kept here.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPwdModule_ProvideModelFactory implements Factory<SetPwdContract.Model> {
  private final SetPwdModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public SetPwdModule_ProvideModelFactory(SetPwdModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later, in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public SetPwdContract.Model get() {
    // Arguments are evaluated left to right, so the ApiService provider is queried before the
    // SPUtils provider; a null from provideModel throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPwdContract.Model> create(SetPwdModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    return new SetPwdModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
