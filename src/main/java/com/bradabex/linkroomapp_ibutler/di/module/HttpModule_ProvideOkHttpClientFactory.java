/*
 * Provider that asks an HttpModule for an OkHttpClient each time it is asked.
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls HttpModule.provideOkHttpClient() on each get(); the component's @Singleton keeps one result.
 */
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call to provideOkHttpClient() builds a new client with its own interceptor and timeouts.
   * A null result throws NullPointerException.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpModule module) {
    return new HttpModule_ProvideOkHttpClientFactory(module);
  }
}
