/*
 * Provider that obtains the SPUtils instance from an AppModule each time it is asked.
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import com.blankj.utilcode.utils.SPUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideSpUtil() on each get(); the component's @Singleton keeps one result.
 */
public final class AppModule_ProvideSpUtilFactory implements Factory<SPUtils> {
  private final AppModule module;

  public AppModule_ProvideSpUtilFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null from provideSpUtil() throws NullPointerException with this message instead of being
   * passed on.
   */
  @Override
  public SPUtils get() {
    return Preconditions.checkNotNull(
        module.provideSpUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for the component; it only calls the constructor.
   */
  public static Factory<SPUtils> create(AppModule module) {
    return new AppModule_ProvideSpUtilFactory(module);
  }
}
