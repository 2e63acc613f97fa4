/*
 * Provides OrderUnFinishPresenter instances for Dagger. On each get call it takes a model and a
 * view from its providers, constructs a new presenter from them, and returns it after the members
 * injector has filled any injected fields. The static create method builds the factory from the
 * same three dependencies. The null checks are plain asserts, so they run only when assertions are
 * enabled. If they are off, a null provider surfaces as a NullPointerException the first time get
 * is called.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderUnFinishContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderUnFinishPresenter_Factory implements Factory<OrderUnFinishPresenter> {
  private final MembersInjector<OrderUnFinishPresenter> orderUnFinishPresenterMembersInjector;

  private final Provider<OrderUnFinishContract.Model> modelProvider;

  private final Provider<OrderUnFinishContract.View> viewProvider;

  public OrderUnFinishPresenter_Factory(
      MembersInjector<OrderUnFinishPresenter> orderUnFinishPresenterMembersInjector,
      Provider<OrderUnFinishContract.Model> modelProvider,
      Provider<OrderUnFinishContract.View> viewProvider) {
    assert orderUnFinishPresenterMembersInjector != null;
    this.orderUnFinishPresenterMembersInjector = orderUnFinishPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderUnFinishPresenter get() {
    // A fresh presenter, with its own Handler and order list, is created on every call.
    return MembersInjectors.injectMembers(
        orderUnFinishPresenterMembersInjector,
        new OrderUnFinishPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderUnFinishPresenter> create(
      MembersInjector<OrderUnFinishPresenter> orderUnFinishPresenterMembersInjector,
      Provider<OrderUnFinishContract.Model> modelProvider,
      Provider<OrderUnFinishContract.View> viewProvider) {
    return new OrderUnFinishPresenter_Factory(
        orderUnFinishPresenterMembersInjector, modelProvider, viewProvider);
  }
}
