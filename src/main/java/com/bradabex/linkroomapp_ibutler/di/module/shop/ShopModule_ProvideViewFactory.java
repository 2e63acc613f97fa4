/*
 * Lets Dagger obtain ShopContract.View from the ShopModule given to create() or the constructor;
 * the module is the only state, and each get() asks it again.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ShopModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ShopModule_ProvideViewFactory implements Factory<ShopContract.View> {
  private final ShopModule module;

  public ShopModule_ProvideViewFactory(ShopModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShopContract.View get() {
    // A null view throws NullPointerException carrying the message below, so the fault surfaces at
    // lookup time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopContract.View> create(ShopModule module) {
    return new ShopModule_ProvideViewFactory(module);
  }
}
