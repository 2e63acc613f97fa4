/*
 * Provider that returns the SplashContract.View held by a SplashModule, refusing null.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SplashModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class SplashModule_ProvideViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call defers to provideView(). A null result becomes a NullPointerException with the
   * message below, so injection fails instead of giving the presenter a missing view.
   */
  @Override
  public SplashContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }
}
