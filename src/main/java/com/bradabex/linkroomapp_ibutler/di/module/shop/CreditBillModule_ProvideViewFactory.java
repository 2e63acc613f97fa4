/*
 * Exposes CreditBillModule's view binding through Dagger's Factory interface so a component can
 * supply CreditBillContract.View; create() only forwards to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CreditBillModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CreditBillModule_ProvideViewFactory implements Factory<CreditBillContract.View> {
  private final CreditBillModule module;

  public CreditBillModule_ProvideViewFactory(CreditBillModule module) {
    // Active only when assertions are enabled. Otherwise a null module is kept, and get() throws a
    // NullPointerException when it calls provideView().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreditBillContract.View get() {
    // If provideView() yields null, a NullPointerException with this message is thrown rather than
    // returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditBillContract.View> create(CreditBillModule module) {
    return new CreditBillModule_ProvideViewFactory(module);
  }
}
