/*
 * Wraps OrderDetailInfoModule so a Dagger component can request OrderDetailInfoContract.View
 * through the Factory interface; create() builds the same object as the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out OrderDetailInfoModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class OrderDetailInfoModule_ProvideViewFactory implements Factory<OrderDetailInfoContract.View> {
  private final OrderDetailInfoModule module;

  public OrderDetailInfoModule_ProvideViewFactory(OrderDetailInfoModule module) {
    // Active only when assertions are enabled. Otherwise a null module is accepted, and the first
    // get() throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailInfoContract.View get() {
    // A null view from the module is never returned: it raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailInfoContract.View> create(OrderDetailInfoModule module) {
    return new OrderDetailInfoModule_ProvideViewFactory(module);
  }
}
