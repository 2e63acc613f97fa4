/*
 * Puts CreditComfirmModule's view binding behind Dagger's Factory interface so a component can
 * hand out CreditComfirmContract.View; create() is a static shortcut to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditComfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CreditComfirmModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CreditComfirmModule_ProvideViewFactory implements Factory<CreditComfirmContract.View> {
  private final CreditComfirmModule module;

  public CreditComfirmModule_ProvideViewFactory(CreditComfirmModule module) {
    // Evaluated only with assertions enabled. Otherwise a null module is accepted here and causes
    // a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreditComfirmContract.View get() {
    // A null view from the module is not passed on: it raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditComfirmContract.View> create(CreditComfirmModule module) {
    return new CreditComfirmModule_ProvideViewFactory(module);
  }
}
