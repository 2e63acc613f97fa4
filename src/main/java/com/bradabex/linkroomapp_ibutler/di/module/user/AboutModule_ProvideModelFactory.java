/*
 * Supplies the About screen's model on demand by pairing an AboutModule with providers for
 * ApiService and SPUtils. A get() call resolves both dependencies and delegates construction to
 * the module's provideModel, then rejects a null result. create() is a static alias for the
 * constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public AboutModule_ProvideModelFactory(
      AboutModule module,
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
  public AboutContract.Model get() {
    // Java evaluates arguments left to right, so the ApiService provider is asked before the
    // SPUtils one. If provideModel returns null, the call throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.Model> create(
      AboutModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new AboutModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
