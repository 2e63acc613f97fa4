/*
 * Lets Dagger obtain SetPayPwdContract.View from the SetPayPwdModule given to create() or the
 * constructor; that module is the only state this class holds, and nothing is cached.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SetPayPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SetPayPwdModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class SetPayPwdModule_ProvideViewFactory implements Factory<SetPayPwdContract.View> {
  private final SetPayPwdModule module;

  public SetPayPwdModule_ProvideViewFactory(SetPayPwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SetPayPwdContract.View get() {
    // A null view throws NullPointerException with the message below, so the failure shows up here
    // rather than where the view is used.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPayPwdContract.View> create(SetPayPwdModule module) {
    return new SetPayPwdModule_ProvideViewFactory(module);
  }
}
