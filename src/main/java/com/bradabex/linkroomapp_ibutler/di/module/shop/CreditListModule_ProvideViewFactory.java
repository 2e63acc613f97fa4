/*
 * Wraps CreditListModule so a Dagger component can pull CreditListContract.View through the
 * Factory interface; create() builds the same object as the constructor does.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CreditListModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CreditListModule_ProvideViewFactory implements Factory<CreditListContract.View> {
  private final CreditListModule module;

  public CreditListModule_ProvideViewFactory(CreditListModule module) {
    // Runs only with assertions enabled. Otherwise a null module is stored and the error appears
    // in get() as a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreditListContract.View get() {
    // A null from provideView() is converted into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditListContract.View> create(CreditListModule module) {
    return new CreditListModule_ProvideViewFactory(module);
  }
}
