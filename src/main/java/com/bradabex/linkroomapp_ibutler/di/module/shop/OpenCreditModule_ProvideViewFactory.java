/*
 * Wraps OpenCreditModule so a Dagger component can pull OpenCreditContract.View through the
 * Factory interface; create() produces the same object as the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OpenCreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out OpenCreditModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class OpenCreditModule_ProvideViewFactory implements Factory<OpenCreditContract.View> {
  private final OpenCreditModule module;

  public OpenCreditModule_ProvideViewFactory(OpenCreditModule module) {
    // Runs only with assertions enabled. Otherwise a null module is stored, and get() fails with a
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public OpenCreditContract.View get() {
    // If the module returns null, this throws a NullPointerException with the message rather than
    // returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenCreditContract.View> create(OpenCreditModule module) {
    return new OpenCreditModule_ProvideViewFactory(module);
  }
}
