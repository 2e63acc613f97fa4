/*
 * Provider that returns the ApplyRefund2Contract.View held by an ApplyRefund2Module.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefund2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ApplyRefund2Module.provideView() on each get(); the component's scope keeps one view.
 */
public final class ApplyRefund2Module_ProvideViewFactory implements Factory<ApplyRefund2Contract.View> {
  private final ApplyRefund2Module module;

  public ApplyRefund2Module_ProvideViewFactory(ApplyRefund2Module module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same view reference on every call. If the module holds a null view, this throws
   * NullPointerException with the message below instead of passing null on.
   */
  @Override
  public ApplyRefund2Contract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyRefund2Contract.View> create(ApplyRefund2Module module) {
    return new ApplyRefund2Module_ProvideViewFactory(module);
  }
}
