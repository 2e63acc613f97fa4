/*
 * Lets Dagger obtain SystemMessageContract.View from the SystemMessageModule given to create() or
 * the constructor; that module is the only state held, and nothing is cached.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SystemMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SystemMessageModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class SystemMessageModule_ProvideViewFactory implements Factory<SystemMessageContract.View> {
  private final SystemMessageModule module;

  public SystemMessageModule_ProvideViewFactory(SystemMessageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SystemMessageContract.View get() {
    // A null view throws NullPointerException carrying the message below, so the failure shows up
    // here instead of where the view is used.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemMessageContract.View> create(SystemMessageModule module) {
    return new SystemMessageModule_ProvideViewFactory(module);
  }
}
