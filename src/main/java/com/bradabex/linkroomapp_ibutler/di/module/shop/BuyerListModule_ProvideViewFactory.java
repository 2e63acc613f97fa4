/*
 * Adapts BuyerListModule's view binding to Dagger's Factory interface, so a component can hand out
 * BuyerListContract.View; create() is just a static route to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BuyerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BuyerListModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class BuyerListModule_ProvideViewFactory implements Factory<BuyerListContract.View> {
  private final BuyerListModule module;

  public BuyerListModule_ProvideViewFactory(BuyerListModule module) {
    // Runs only with assertions enabled. Without them a null module is accepted and the failure
    // moves to get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BuyerListContract.View get() {
    // A null view from the module becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyerListContract.View> create(BuyerListModule module) {
    return new BuyerListModule_ProvideViewFactory(module);
  }
}
