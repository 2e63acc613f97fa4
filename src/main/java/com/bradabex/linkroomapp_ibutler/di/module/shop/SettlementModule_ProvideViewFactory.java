/*
 * Lets Dagger obtain SettlementContract.View from the SettlementModule given to create() or the
 * constructor; that module is the only state this class holds, and nothing is cached.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SettlementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SettlementModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class SettlementModule_ProvideViewFactory implements Factory<SettlementContract.View> {
  private final SettlementModule module;

  public SettlementModule_ProvideViewFactory(SettlementModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettlementContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettlementContract.View> create(SettlementModule module) {
    return new SettlementModule_ProvideViewFactory(module);
  }
}
