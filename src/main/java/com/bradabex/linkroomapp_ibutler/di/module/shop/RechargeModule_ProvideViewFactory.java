/*
 * Wraps RechargeModule so a Dagger component can request RechargeContract.View through the Factory
 * interface; create() is a static route to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out RechargeModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class RechargeModule_ProvideViewFactory implements Factory<RechargeContract.View> {
  private final RechargeModule module;

  public RechargeModule_ProvideViewFactory(RechargeModule module) {
    // Active only when assertions are enabled. Otherwise a null module is kept and get() throws a
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public RechargeContract.View get() {
    // A null result from provideView() is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.View> create(RechargeModule module) {
    return new RechargeModule_ProvideViewFactory(module);
  }
}
