/*
 * Puts OrderDetailModule's view binding behind Dagger's Factory interface so a component can hand
 * out OrderDetailContract.View; create() just calls the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out OrderDetailModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class OrderDetailModule_ProvideViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
    // Checked only with assertions enabled. Otherwise a null module is kept and get() fails with a
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // If provideView() returns null, a NullPointerException carrying this message is thrown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideViewFactory(module);
  }
}
