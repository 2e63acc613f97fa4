/*
 * Wraps ProclaimModule so a Dagger component can pull ProclaimContract.View through the Factory
 * interface; create() builds the same object as the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ProclaimContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ProclaimModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ProclaimModule_ProvideViewFactory implements Factory<ProclaimContract.View> {
  private final ProclaimModule module;

  public ProclaimModule_ProvideViewFactory(ProclaimModule module) {
    // Checked only when assertions are enabled. Otherwise a null module is stored and get() fails
    // with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProclaimContract.View get() {
    // A null view from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProclaimContract.View> create(ProclaimModule module) {
    return new ProclaimModule_ProvideViewFactory(module);
  }
}
