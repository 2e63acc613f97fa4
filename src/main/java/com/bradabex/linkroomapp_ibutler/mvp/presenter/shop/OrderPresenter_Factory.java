/*
 * Builds OrderPresenter instances for Dagger. Each get call takes a model and a view from the two
 * providers, constructs a new presenter from them, and then runs the members injector on it before
 * returning it. The static create method is how a component obtains this factory. The asserts
 * reject null arguments, but only when the JVM runs with assertions enabled.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> viewProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> viewProvider) {
    assert orderPresenterMembersInjector != null;
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderPresenter get() {
    // The constructor runs first and member injection second, so any injected fields are filled
    // after the constructor's own work is done.
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector, new OrderPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> viewProvider) {
    return new OrderPresenter_Factory(orderPresenterMembersInjector, modelProvider, viewProvider);
  }
}
