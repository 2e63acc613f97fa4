/*
 * Lets Dagger obtain SetPwdContract.View from the SetPwdModule given to create() or the
 * constructor; that module is the only state held here.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SetPwdModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class SetPwdModule_ProvideViewFactory implements Factory<SetPwdContract.View> {
  private final SetPwdModule module;

  public SetPwdModule_ProvideViewFactory(SetPwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SetPwdContract.View get() {
    // A null view throws NullPointerException with the message below instead of reaching whatever
    // code depends on the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPwdContract.View> create(SetPwdModule module) {
    return new SetPwdModule_ProvideViewFactory(module);
  }
}
