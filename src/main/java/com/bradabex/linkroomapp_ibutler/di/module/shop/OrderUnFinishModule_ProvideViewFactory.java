/*
 * Exposes OrderUnFinishModule's view binding through Dagger's Factory interface so a component can
 * hand out OrderUnFinishContract.View; create() is a static alias for the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderUnFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out OrderUnFinishModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class OrderUnFinishModule_ProvideViewFactory implements Factory<OrderUnFinishContract.View> {
  private final OrderUnFinishModule module;

  public OrderUnFinishModule_ProvideViewFactory(OrderUnFinishModule module) {
    // Evaluated only with assertions enabled. Without them a null module is accepted here, and the
    // first get() throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderUnFinishContract.View get() {
    // A null from provideView() is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderUnFinishContract.View> create(OrderUnFinishModule module) {
    return new OrderUnFinishModule_ProvideViewFactory(module);
  }
}
