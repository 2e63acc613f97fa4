/*
 * Adapts OrderCancelModule's view binding to Dagger's Factory interface so a component can supply
 * OrderCancelContract.View; create() is a static route to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderCancelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out OrderCancelModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class OrderCancelModule_ProvideViewFactory implements Factory<OrderCancelContract.View> {
  private final OrderCancelModule module;

  public OrderCancelModule_ProvideViewFactory(OrderCancelModule module) {
    // This is checked only when assertions are enabled. A null module otherwise stays stored and
    // fails inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderCancelContract.View get() {
    // A null from provideView() becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCancelContract.View> create(OrderCancelModule module) {
    return new OrderCancelModule_ProvideViewFactory(module);
  }
}
