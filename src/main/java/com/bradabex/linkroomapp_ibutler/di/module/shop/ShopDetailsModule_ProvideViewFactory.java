/*
 * Lets Dagger obtain ShopDetailsContract.View from the ShopDetailsModule passed to create() or the
 * constructor; the module is the only field, and each get() asks it again.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ShopDetailsModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ShopDetailsModule_ProvideViewFactory implements Factory<ShopDetailsContract.View> {
  private final ShopDetailsModule module;

  public ShopDetailsModule_ProvideViewFactory(ShopDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShopDetailsContract.View get() {
    // A null result from provideView() throws NullPointerException with the message below instead
    // of passing null on to whatever needs the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopDetailsContract.View> create(ShopDetailsModule module) {
    return new ShopDetailsModule_ProvideViewFactory(module);
  }
}
