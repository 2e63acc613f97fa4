/*
 * Lets Dagger obtain CommunitySwitchContract.View from the CommunitySwitchModule passed to
 * create() or the constructor; the module is the only field, and nothing is cached between calls.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySwitchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CommunitySwitchModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CommunitySwitchModule_ProvideViewFactory implements Factory<CommunitySwitchContract.View> {
  private final CommunitySwitchModule module;

  public CommunitySwitchModule_ProvideViewFactory(CommunitySwitchModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunitySwitchContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunitySwitchContract.View> create(CommunitySwitchModule module) {
    return new CommunitySwitchModule_ProvideViewFactory(module);
  }
}
