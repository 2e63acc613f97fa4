/*
 * Provider that returns the RegisterContract.View held by a RegisterModule, refusing null.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.bradabex.linkroomapp_ibutler.mvp.contract.login.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out RegisterModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class RegisterModule_ProvideViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call defers to provideView(). A null result becomes a NullPointerException with the
   * message below, so a missing view stops injection instead of reaching the presenter.
   */
  @Override
  public RegisterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.View> create(RegisterModule module) {
    return new RegisterModule_ProvideViewFactory(module);
  }
}
