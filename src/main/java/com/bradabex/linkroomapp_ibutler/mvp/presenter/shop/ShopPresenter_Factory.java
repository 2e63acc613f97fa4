/*
 * Supplies ShopPresenter instances to Dagger: each get() takes a model and a view from the
 * providers, builds a new presenter with them and runs the members injector on it before returning
 * it. The three asserts check for null only when Java assertions are enabled.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final MembersInjector<ShopPresenter> shopPresenterMembersInjector;

  private final Provider<ShopContract.Model> modelProvider;

  private final Provider<ShopContract.View> viewProvider;

  public ShopPresenter_Factory(
      MembersInjector<ShopPresenter> shopPresenterMembersInjector,
      Provider<ShopContract.Model> modelProvider,
      Provider<ShopContract.View> viewProvider) {
    assert shopPresenterMembersInjector != null;
    this.shopPresenterMembersInjector = shopPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShopPresenter get() {
    return MembersInjectors.injectMembers(
        shopPresenterMembersInjector, new ShopPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Only wraps the three arguments in a new factory; nothing is built until get() is called.
   */
  public static Factory<ShopPresenter> create(
      MembersInjector<ShopPresenter> shopPresenterMembersInjector,
      Provider<ShopContract.Model> modelProvider,
      Provider<ShopContract.View> viewProvider) {
    return new ShopPresenter_Factory(shopPresenterMembersInjector, modelProvider, viewProvider);
  }
}
