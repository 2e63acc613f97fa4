/*
 * Adapts ScanShopModule's view binding to Dagger's Factory interface so a component can supply
 * ScanShopContract.View; create() is a static shortcut to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ScanShopModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ScanShopModule_ProvideViewFactory implements Factory<ScanShopContract.View> {
  private final ScanShopModule module;

  public ScanShopModule_ProvideViewFactory(ScanShopModule module) {
    // Runs only with assertions enabled. A null module otherwise stays stored, and the first get()
    // throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanShopContract.View get() {
    // A null from provideView() becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanShopContract.View> create(ScanShopModule module) {
    return new ScanShopModule_ProvideViewFactory(module);
  }
}
