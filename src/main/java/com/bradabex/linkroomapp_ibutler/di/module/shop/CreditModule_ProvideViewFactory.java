/*
 * Adapts CreditModule's view binding to Dagger's Factory interface, so a component can supply
 * CreditContract.View; create() simply forwards to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CreditModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CreditModule_ProvideViewFactory implements Factory<CreditContract.View> {
  private final CreditModule module;

  public CreditModule_ProvideViewFactory(CreditModule module) {
    // Checked only when assertions are enabled. A null module otherwise passes here and fails in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreditContract.View get() {
    // If provideView() gives null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditContract.View> create(CreditModule module) {
    return new CreditModule_ProvideViewFactory(module);
  }
}
