/*
 * Wraps OrderFinishModule so a Dagger component can pull OrderFinishContract.View through the
 * Factory interface; create() is a static shortcut to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out OrderFinishModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class OrderFinishModule_ProvideViewFactory implements Factory<OrderFinishContract.View> {
  private final OrderFinishModule module;

  public OrderFinishModule_ProvideViewFactory(OrderFinishModule module) {
    // Runs only when assertions are enabled. A null module otherwise passes here and fails later,
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderFinishContract.View get() {
    // A null result from provideView() is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFinishContract.View> create(OrderFinishModule module) {
    return new OrderFinishModule_ProvideViewFactory(module);
  }
}
