/*
 * Exposes CreditUnReadyModule's view binding through Dagger's Factory interface, so a component
 * can hand out CreditUnReadyContract.View; create() forwards to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditUnReadyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CreditUnReadyModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CreditUnReadyModule_ProvideViewFactory implements Factory<CreditUnReadyContract.View> {
  private final CreditUnReadyModule module;

  public CreditUnReadyModule_ProvideViewFactory(CreditUnReadyModule module) {
    // Evaluated only with assertions enabled. Without them a null module is accepted here, and the
    // failure moves to the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreditUnReadyContract.View get() {
    // A null result from provideView() is rejected with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditUnReadyContract.View> create(CreditUnReadyModule module) {
    return new CreditUnReadyModule_ProvideViewFactory(module);
  }
}
