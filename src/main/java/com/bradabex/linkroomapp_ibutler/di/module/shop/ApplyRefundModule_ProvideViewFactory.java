/*
 * Provider that returns the ApplyRefundContract.View held by an ApplyRefundModule.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ApplyRefundModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ApplyRefundModule_ProvideViewFactory implements Factory<ApplyRefundContract.View> {
  private final ApplyRefundModule module;

  public ApplyRefundModule_ProvideViewFactory(ApplyRefundModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same view reference on every call. If the module holds a null view, this throws
   * NullPointerException with the message below instead of passing null on.
   */
  @Override
  public ApplyRefundContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyRefundContract.View> create(ApplyRefundModule module) {
    return new ApplyRefundModule_ProvideViewFactory(module);
  }
}
