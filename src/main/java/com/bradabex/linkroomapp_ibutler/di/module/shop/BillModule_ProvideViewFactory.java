/*
 * Wraps BillModule so a Dagger component can pull BillContract.View through the Factory interface;
 * create() builds the same object as the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BillModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class BillModule_ProvideViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillModule_ProvideViewFactory(BillModule module) {
    // This is checked only when assertions are enabled. Otherwise a null module is stored and
    // get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public BillContract.View get() {
    // A null from provideView() is turned into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillContract.View> create(BillModule module) {
    return new BillModule_ProvideViewFactory(module);
  }
}
