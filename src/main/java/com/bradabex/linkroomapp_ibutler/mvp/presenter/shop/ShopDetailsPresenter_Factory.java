/*
 * Supplies ShopDetailsPresenter instances to Dagger. get() builds a new presenter from the current
 * model and view providers, then passes it to the members injector before returning it. create()
 * is the static way to obtain the factory from the same three dependencies.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopDetailsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopDetailsPresenter_Factory implements Factory<ShopDetailsPresenter> {
  private final MembersInjector<ShopDetailsPresenter> shopDetailsPresenterMembersInjector;

  private final Provider<ShopDetailsContract.Model> modelProvider;

  private final Provider<ShopDetailsContract.View> viewProvider;

  public ShopDetailsPresenter_Factory(
      MembersInjector<ShopDetailsPresenter> shopDetailsPresenterMembersInjector,
      Provider<ShopDetailsContract.Model> modelProvider,
      Provider<ShopDetailsContract.View> viewProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert shopDetailsPresenterMembersInjector != null;
    this.shopDetailsPresenterMembersInjector = shopDetailsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShopDetailsPresenter get() {
    // Builds a new presenter on each call; no instance is cached here.
    return MembersInjectors.injectMembers(
        shopDetailsPresenterMembersInjector,
        new ShopDetailsPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ShopDetailsPresenter> create(
      MembersInjector<ShopDetailsPresenter> shopDetailsPresenterMembersInjector,
      Provider<ShopDetailsContract.Model> modelProvider,
      Provider<ShopDetailsContract.View> viewProvider) {
    return new ShopDetailsPresenter_Factory(
        shopDetailsPresenterMembersInjector, modelProvider, viewProvider);
  }
}
