/*
 * Creates the settings model on request. The SettingModule and the ApiService and SPUtils
 * providers are stored once, and each get() pulls fresh values from both providers and lets the
 * module build the model. Because SettingModule.provideModel constructs a new SettingModel, every
 * get() here yields a distinct instance.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public SettingModule_ProvideModelFactory(SettingModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    // Checked only when assertions are enabled; otherwise a null is stored and fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public SettingContract.Model get() {
    // A null model from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(SettingModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    return new SettingModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
