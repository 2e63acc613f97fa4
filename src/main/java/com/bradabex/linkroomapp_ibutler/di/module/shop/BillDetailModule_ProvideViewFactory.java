/*
 * Provider that returns the BillDetailContract.View held by a BillDetailModule.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BillDetailModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class BillDetailModule_ProvideViewFactory implements Factory<BillDetailContract.View> {
  private final BillDetailModule module;

  public BillDetailModule_ProvideViewFactory(BillDetailModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same view reference on every call. If the module holds a null view, this throws
   * NullPointerException with the message below instead of passing null on.
   */
  @Override
  public BillDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillDetailContract.View> create(BillDetailModule module) {
    return new BillDetailModule_ProvideViewFactory(module);
  }
}
