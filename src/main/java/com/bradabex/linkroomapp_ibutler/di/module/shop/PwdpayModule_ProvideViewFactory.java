/*
 * Adapts PwdpayModule's view binding to Dagger's Factory interface so a component can supply
 * PwdpayContract.View; create() forwards to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.PwdpayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out PwdpayModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class PwdpayModule_ProvideViewFactory implements Factory<PwdpayContract.View> {
  private final PwdpayModule module;

  public PwdpayModule_ProvideViewFactory(PwdpayModule module) {
    // Runs only with assertions enabled. A null module otherwise passes here and fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PwdpayContract.View get() {
    // If provideView() returns null, a NullPointerException carrying this message is thrown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdpayContract.View> create(PwdpayModule module) {
    return new PwdpayModule_ProvideViewFactory(module);
  }
}
