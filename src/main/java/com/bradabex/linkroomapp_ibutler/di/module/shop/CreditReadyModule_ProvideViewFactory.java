/*
 * Wraps CreditReadyModule so a Dagger component can obtain CreditReadyContract.View through the
 * Factory interface; create() is a static alias for the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditReadyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CreditReadyModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CreditReadyModule_ProvideViewFactory implements Factory<CreditReadyContract.View> {
  private final CreditReadyModule module;

  public CreditReadyModule_ProvideViewFactory(CreditReadyModule module) {
    // Active only when assertions are enabled. Otherwise a null module is kept and get() throws a
    // NullPointerException when it calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreditReadyContract.View get() {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditReadyContract.View> create(CreditReadyModule module) {
    return new CreditReadyModule_ProvideViewFactory(module);
  }
}
