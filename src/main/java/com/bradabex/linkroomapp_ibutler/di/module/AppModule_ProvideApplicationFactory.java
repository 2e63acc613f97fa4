/*
 * Provider that obtains the App instance from an AppModule each time it is asked.
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import com.bradabex.linkroomapp_ibutler.application.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideApplication() on each get(); the component's @Singleton keeps one result.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null from provideApplication() throws NullPointerException with this message instead of
   * being passed on.
   */
  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for the component; it only calls the constructor.
   */
  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
