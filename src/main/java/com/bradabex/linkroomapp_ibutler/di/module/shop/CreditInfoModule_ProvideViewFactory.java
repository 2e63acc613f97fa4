/*
 * Wraps CreditInfoModule so a Dagger component can request CreditInfoContract.View through the
 * Factory interface; create() gives the same result as the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CreditInfoModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CreditInfoModule_ProvideViewFactory implements Factory<CreditInfoContract.View> {
  private final CreditInfoModule module;

  public CreditInfoModule_ProvideViewFactory(CreditInfoModule module) {
    // Checked only when assertions are enabled. Otherwise a null module is kept, and get() fails
    // with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreditInfoContract.View get() {
    // When provideView() returns null, this throws a NullPointerException with the message instead
    // of returning the null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditInfoContract.View> create(CreditInfoModule module) {
    return new CreditInfoModule_ProvideViewFactory(module);
  }
}
