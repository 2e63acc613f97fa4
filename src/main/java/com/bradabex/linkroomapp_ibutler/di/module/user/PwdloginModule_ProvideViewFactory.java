/*
 * Lets Dagger obtain PwdloginContract.View from the PwdloginModule passed to create() or the
 * constructor; the module is the only field, and nothing is cached.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PwdloginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out PwdloginModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class PwdloginModule_ProvideViewFactory implements Factory<PwdloginContract.View> {
  private final PwdloginModule module;

  public PwdloginModule_ProvideViewFactory(PwdloginModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module slips through and
    // fails with NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PwdloginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdloginContract.View> create(PwdloginModule module) {
    return new PwdloginModule_ProvideViewFactory(module);
  }
}
