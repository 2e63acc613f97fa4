/*
 * Supplies BuyerListPresenter objects to the dependency injector. The constructor stores a members
 * injector and providers for the contract's model and view. On every call, get() asks both
 * providers for values, builds a new presenter from them, and returns it after member injection.
 * Nothing is cached between calls.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BuyerListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyerListPresenter_Factory implements Factory<BuyerListPresenter> {
  private final MembersInjector<BuyerListPresenter> buyerListPresenterMembersInjector;
  private final Provider<BuyerListContract.Model> modelProvider;
  private final Provider<BuyerListContract.View> viewProvider;

  public BuyerListPresenter_Factory(
      MembersInjector<BuyerListPresenter> buyerListPresenterMembersInjector,
      Provider<BuyerListContract.Model> modelProvider,
      Provider<BuyerListContract.View> viewProvider) {
    // With assertions disabled at runtime these checks do nothing, and null arguments are kept.
    assert buyerListPresenterMembersInjector != null;
    this.buyerListPresenterMembersInjector = buyerListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuyerListPresenter get() {
    return MembersInjectors.injectMembers(
        buyerListPresenterMembersInjector,
        new BuyerListPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that calls the constructor with the same three arguments.
   */
  public static Factory<BuyerListPresenter> create(
      MembersInjector<BuyerListPresenter> buyerListPresenterMembersInjector,
      Provider<BuyerListContract.Model> modelProvider,
      Provider<BuyerListContract.View> viewProvider) {
    return new BuyerListPresenter_Factory(buyerListPresenterMembersInjector, modelProvider, viewProvider);
  }
}
