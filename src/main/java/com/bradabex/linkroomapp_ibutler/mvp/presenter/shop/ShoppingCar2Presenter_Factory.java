/*
 * Supplies ShoppingCar2Presenter instances to Dagger, building a fresh presenter from the model
 * and view providers on each get() and passing it through the members injector. The constructor
 * stores its three arguments, with null checks that run only when Java assertions are enabled.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCar2Contract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCar2Presenter_Factory implements Factory<ShoppingCar2Presenter> {
  private final MembersInjector<ShoppingCar2Presenter> shoppingCar2PresenterMembersInjector;

  private final Provider<ShoppingCar2Contract.Model> modelProvider;

  private final Provider<ShoppingCar2Contract.View> viewProvider;

  public ShoppingCar2Presenter_Factory(
      MembersInjector<ShoppingCar2Presenter> shoppingCar2PresenterMembersInjector,
      Provider<ShoppingCar2Contract.Model> modelProvider,
      Provider<ShoppingCar2Contract.View> viewProvider) {
    assert shoppingCar2PresenterMembersInjector != null;
    this.shoppingCar2PresenterMembersInjector = shoppingCar2PresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShoppingCar2Presenter get() {
    // Each call asks both providers again and constructs a new presenter, so presenters are not
    // shared between calls.
    return MembersInjectors.injectMembers(
        shoppingCar2PresenterMembersInjector,
        new ShoppingCar2Presenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Only wraps the arguments in a new factory; nothing is built until get() is called.
   */
  public static Factory<ShoppingCar2Presenter> create(
      MembersInjector<ShoppingCar2Presenter> shoppingCar2PresenterMembersInjector,
      Provider<ShoppingCar2Contract.Model> modelProvider,
      Provider<ShoppingCar2Contract.View> viewProvider) {
    return new ShoppingCar2Presenter_Factory(
        shoppingCar2PresenterMembersInjector, modelProvider, viewProvider);
  }
}
