/*
 * Adapts OrderModule's view binding to Dagger's Factory interface so a component can supply
 * OrderContract.View; create() forwards to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out OrderModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class OrderModule_ProvideViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideViewFactory(OrderModule module) {
    // Checked only with assertions enabled. Otherwise a null module is stored and get() throws a
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.View> create(OrderModule module) {
    return new OrderModule_ProvideViewFactory(module);
  }
}
