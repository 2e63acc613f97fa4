/*
 * Lets Dagger obtain ShopInfoContract.View from the ShopInfoModule given to create() or the
 * constructor; that module is the only state held, and nothing is cached.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ShopInfoModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ShopInfoModule_ProvideViewFactory implements Factory<ShopInfoContract.View> {
  private final ShopInfoModule module;

  public ShopInfoModule_ProvideViewFactory(ShopInfoModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module slips through and
    // fails with NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ShopInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopInfoContract.View> create(ShopInfoModule module) {
    return new ShopInfoModule_ProvideViewFactory(module);
  }
}
