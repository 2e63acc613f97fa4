/*
 * Dagger Factory for WekerApiService. Each get() first asks clientProvider for an OkHttpClient,
 * then hands it to HttpModule.provideWekerApiService and rejects a null service with a
 * NullPointerException. The factory stores only the module and the provider, so any reuse of the
 * client or service depends on how those were scoped.
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import com.bradabex.linkroomapp_ibutler.common.http.WekerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideWekerApiServiceFactory implements Factory<WekerApiService> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideWekerApiServiceFactory(
      HttpModule module, 
      Provider<OkHttpClient> clientProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public WekerApiService get() {  
    // The client is fetched on every call, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideWekerApiService(clientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WekerApiService> create(
      HttpModule module, 
      Provider<OkHttpClient> clientProvider) {  
    return new HttpModule_ProvideWekerApiServiceFactory(module, clientProvider);
  }
}
