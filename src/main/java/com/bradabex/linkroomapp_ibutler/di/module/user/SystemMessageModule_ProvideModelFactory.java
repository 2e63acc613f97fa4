/*
 * Produces the system-message model for Dagger by delegating to SystemMessageModule.provideModel,
 * which receives one ApiService and one SPUtils taken from the stored providers at each get().
 * create() is a static shortcut to the constructor. Since the module builds a new
 * SystemMessageModel per call, two get() calls give two separate models.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SystemMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMessageModule_ProvideModelFactory implements Factory<SystemMessageContract.Model> {
  private final SystemMessageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public SystemMessageModule_ProvideModelFactory(SystemMessageModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    // These asserts are skipped unless assertions are enabled, so null inputs can pass unnoticed
    // until get() runs.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public SystemMessageContract.Model get() {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemMessageContract.Model> create(SystemMessageModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    return new SystemMessageModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
