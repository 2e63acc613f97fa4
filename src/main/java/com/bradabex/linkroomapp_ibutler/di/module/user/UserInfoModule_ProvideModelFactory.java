/*
 * Yields the user-info model through Dagger's Factory interface. It keeps the UserInfoModule and
 * the providers for ApiService and SPUtils. On each get() it asks the ApiService provider first,
 * then the SPUtils provider, and passes both values to provideModel. It caches nothing, so every
 * get() repeats this whole sequence.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideModelFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public UserInfoModule_ProvideModelFactory(UserInfoModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    // These null checks are enforced only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spUtilsProvider != null;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    // Rejects a null model with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get(), spUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.Model> create(UserInfoModule module,
      Provider<ApiService> apiServiceProvider, Provider<SPUtils> spUtilsProvider) {
    return new UserInfoModule_ProvideModelFactory(module, apiServiceProvider, spUtilsProvider);
  }
}
