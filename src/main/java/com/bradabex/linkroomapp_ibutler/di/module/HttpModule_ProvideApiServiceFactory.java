/*
 * Provider that builds an ApiService by taking an OkHttpClient from its provider and passing it to
 * HttpModule.provideApiService().
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls HttpModule.provideApiService() on each get(); the component's @Singleton keeps one result.
 */
public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The asserts only run with assertions enabled. Otherwise a null argument is stored and surfaces
   * later as a NullPointerException in get().
   */
  public HttpModule_ProvideApiServiceFactory(HttpModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * clientProvider.get() runs on every call, so whether all services share one client depends on
   * the provider passed in. A null service throws NullPointerException.
   */
  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(HttpModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, clientProvider);
  }
}
