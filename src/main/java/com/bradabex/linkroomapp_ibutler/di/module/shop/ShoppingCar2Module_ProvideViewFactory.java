/*
 * Lets Dagger obtain ShoppingCar2Contract.View from the ShoppingCar2Module passed to create() or
 * the constructor; the module is the only field, and nothing is cached between calls.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCar2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ShoppingCar2Module.provideView() on each get(); the component's scope keeps one view.
 */
public final class ShoppingCar2Module_ProvideViewFactory implements Factory<ShoppingCar2Contract.View> {
  private final ShoppingCar2Module module;

  public ShoppingCar2Module_ProvideViewFactory(ShoppingCar2Module module) {
    // The assert runs only when assertions are enabled; otherwise a null module is kept and fails
    // with NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ShoppingCar2Contract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCar2Contract.View> create(ShoppingCar2Module module) {
    return new ShoppingCar2Module_ProvideViewFactory(module);
  }
}
