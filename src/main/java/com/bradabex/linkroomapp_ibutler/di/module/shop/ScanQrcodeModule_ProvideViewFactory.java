/*
 * Wraps ScanQrcodeModule so a Dagger component can obtain ScanQrcodeContract.View through the
 * Factory interface; create() gives the same object as the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanQrcodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ScanQrcodeModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ScanQrcodeModule_ProvideViewFactory implements Factory<ScanQrcodeContract.View> {
  private final ScanQrcodeModule module;

  public ScanQrcodeModule_ProvideViewFactory(ScanQrcodeModule module) {
    // Evaluated only when assertions are enabled. Otherwise a null module is accepted here, and
    // get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanQrcodeContract.View get() {
    // If provideView() yields null, this throws a NullPointerException with the message instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanQrcodeContract.View> create(ScanQrcodeModule module) {
    return new ScanQrcodeModule_ProvideViewFactory(module);
  }
}
