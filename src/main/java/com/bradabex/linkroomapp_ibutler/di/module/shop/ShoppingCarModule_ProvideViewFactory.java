/*
 * Lets Dagger obtain ShoppingCarContract.View from the ShoppingCarModule passed to create() or the
 * constructor; the module is the only field, and nothing is cached here.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ShoppingCarModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ShoppingCarModule_ProvideViewFactory implements Factory<ShoppingCarContract.View> {
  private final ShoppingCarModule module;

  public ShoppingCarModule_ProvideViewFactory(ShoppingCarModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShoppingCarContract.View get() {
    // A null view throws NullPointerException with the message below rather than reaching whatever
    // code depends on the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCarContract.View> create(ShoppingCarModule module) {
    return new ShoppingCarModule_ProvideViewFactory(module);
  }
}
