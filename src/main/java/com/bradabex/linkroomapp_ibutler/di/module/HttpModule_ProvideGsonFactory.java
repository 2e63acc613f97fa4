/*
 * Provider that obtains a Gson from an HttpModule each time it is asked.
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls HttpModule.provideGson() on each get(); the component's @Singleton keeps one result.
 */
public final class HttpModule_ProvideGsonFactory implements Factory<Gson> {
  private final HttpModule module;

  public HttpModule_ProvideGsonFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call runs provideGson(), which constructs a new Gson. A null result would throw
   * NullPointerException with the message below.
   */
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(HttpModule module) {
    return new HttpModule_ProvideGsonFactory(module);
  }
}
