/*
 * Supplies ShopInfoPresenter instances to Dagger. get() constructs a presenter from the model and
 * view providers and runs the members injector on it before returning it. create() wraps the three
 * dependencies in a new factory.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopInfoPresenter_Factory implements Factory<ShopInfoPresenter> {
  private final MembersInjector<ShopInfoPresenter> shopInfoPresenterMembersInjector;

  private final Provider<ShopInfoContract.Model> modelProvider;

  private final Provider<ShopInfoContract.View> viewProvider;

  public ShopInfoPresenter_Factory(
      MembersInjector<ShopInfoPresenter> shopInfoPresenterMembersInjector,
      Provider<ShopInfoContract.Model> modelProvider,
      Provider<ShopInfoContract.View> viewProvider) {
    // Checked only when JVM assertions are enabled; with them off a null is kept and fails on the
    // first get().
    assert shopInfoPresenterMembersInjector != null;
    this.shopInfoPresenterMembersInjector = shopInfoPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShopInfoPresenter get() {
    // Each call yields a new presenter; nothing is cached.
    return MembersInjectors.injectMembers(
        shopInfoPresenterMembersInjector,
        new ShopInfoPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ShopInfoPresenter> create(
      MembersInjector<ShopInfoPresenter> shopInfoPresenterMembersInjector,
      Provider<ShopInfoContract.Model> modelProvider,
      Provider<ShopInfoContract.View> viewProvider) {
    return new ShopInfoPresenter_Factory(
        shopInfoPresenterMembersInjector, modelProvider, viewProvider);
  }
}
