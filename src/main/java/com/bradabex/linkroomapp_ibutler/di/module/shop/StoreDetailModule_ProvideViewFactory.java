/*
 * Lets Dagger obtain StoreDetailContract.View from the StoreDetailModule given to create() or the
 * constructor; the module is the only state, and each get() calls it again.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.StoreDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out StoreDetailModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class StoreDetailModule_ProvideViewFactory implements Factory<StoreDetailContract.View> {
  private final StoreDetailModule module;

  public StoreDetailModule_ProvideViewFactory(StoreDetailModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module passes here and
    // fails with NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public StoreDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreDetailContract.View> create(StoreDetailModule module) {
    return new StoreDetailModule_ProvideViewFactory(module);
  }
}
