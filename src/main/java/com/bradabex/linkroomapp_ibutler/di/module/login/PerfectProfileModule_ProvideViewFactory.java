/*
 * Provider that returns the PerfectProfileContract.View held by a PerfectProfileModule, refusing
 * null.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.bradabex.linkroomapp_ibutler.mvp.contract.login.PerfectProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out PerfectProfileModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class PerfectProfileModule_ProvideViewFactory implements Factory<PerfectProfileContract.View> {
  private final PerfectProfileModule module;

  public PerfectProfileModule_ProvideViewFactory(PerfectProfileModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call defers to provideView(). A null result is turned into a NullPointerException with
   * the message below, so injection fails at once rather than handing a presenter a missing view.
   */
  @Override
  public PerfectProfileContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PerfectProfileContract.View> create(PerfectProfileModule module) {
    return new PerfectProfileModule_ProvideViewFactory(module);
  }
}
