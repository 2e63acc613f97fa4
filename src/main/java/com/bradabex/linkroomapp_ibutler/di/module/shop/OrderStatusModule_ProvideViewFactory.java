/*
 * Wraps OrderStatusModule so a Dagger component can obtain OrderStatusContract.View through the
 * Factory interface; create() gives the same result as the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out OrderStatusModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class OrderStatusModule_ProvideViewFactory implements Factory<OrderStatusContract.View> {
  private final OrderStatusModule module;

  public OrderStatusModule_ProvideViewFactory(OrderStatusModule module) {
    // Active only when assertions are enabled. A null module otherwise stays stored, and the
    // failure appears in get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderStatusContract.View get() {
    // If provideView() returns null, this throws a NullPointerException with the message rather
    // than passing the null on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderStatusContract.View> create(OrderStatusModule module) {
    return new OrderStatusModule_ProvideViewFactory(module);
  }
}
