/*
 * Supplies OrderStatusPresenter instances for Dagger. Each get call pulls a model and a view from
 * the providers, builds a new presenter, and then passes it through the members injector, which
 * fills any injected fields after construction. The static create method wraps the three
 * dependencies in a new factory. The asserts check for null arguments only when assertions are
 * enabled, so a null provider would otherwise fail on the first get call.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderStatusContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderStatusPresenter_Factory implements Factory<OrderStatusPresenter> {
  private final MembersInjector<OrderStatusPresenter> orderStatusPresenterMembersInjector;

  private final Provider<OrderStatusContract.Model> modelProvider;

  private final Provider<OrderStatusContract.View> viewProvider;

  public OrderStatusPresenter_Factory(
      MembersInjector<OrderStatusPresenter> orderStatusPresenterMembersInjector,
      Provider<OrderStatusContract.Model> modelProvider,
      Provider<OrderStatusContract.View> viewProvider) {
    assert orderStatusPresenterMembersInjector != null;
    this.orderStatusPresenterMembersInjector = orderStatusPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderStatusPresenter get() {
    // A new presenter is made on every call; this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        orderStatusPresenterMembersInjector,
        new OrderStatusPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderStatusPresenter> create(
      MembersInjector<OrderStatusPresenter> orderStatusPresenterMembersInjector,
      Provider<OrderStatusContract.Model> modelProvider,
      Provider<OrderStatusContract.View> viewProvider) {
    return new OrderStatusPresenter_Factory(
        orderStatusPresenterMembersInjector, modelProvider, viewProvider);
  }
}
