/*
 * Builds ShoppingCarPresenter instances for Dagger. get() takes a fresh model and view from the
 * two providers, constructs the presenter with them, runs the members injector on it and returns
 * the result, so each call yields a new presenter. create is a static shortcut that builds this
 * factory from the same three arguments.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCarPresenter_Factory implements Factory<ShoppingCarPresenter> {
  private final MembersInjector<ShoppingCarPresenter> shoppingCarPresenterMembersInjector;

  private final Provider<ShoppingCarContract.Model> modelProvider;

  private final Provider<ShoppingCarContract.View> viewProvider;

  public ShoppingCarPresenter_Factory(
      MembersInjector<ShoppingCarPresenter> shoppingCarPresenterMembersInjector,
      Provider<ShoppingCarContract.Model> modelProvider,
      Provider<ShoppingCarContract.View> viewProvider) {
    // These checks reject null arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored and fails later in get().
    assert shoppingCarPresenterMembersInjector != null;
    this.shoppingCarPresenterMembersInjector = shoppingCarPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShoppingCarPresenter get() {
    return MembersInjectors.injectMembers(
        shoppingCarPresenterMembersInjector,
        new ShoppingCarPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ShoppingCarPresenter> create(
      MembersInjector<ShoppingCarPresenter> shoppingCarPresenterMembersInjector,
      Provider<ShoppingCarContract.Model> modelProvider,
      Provider<ShoppingCarContract.View> viewProvider) {
    return new ShoppingCarPresenter_Factory(
        shoppingCarPresenterMembersInjector, modelProvider, viewProvider);
  }
}
