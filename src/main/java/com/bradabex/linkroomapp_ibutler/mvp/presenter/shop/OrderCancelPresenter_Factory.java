/*
 * Supplies OrderCancelPresenter instances for Dagger. Each get call takes a model and a view from
 * the stored providers and constructs the presenter with them. It then hands the presenter to the
 * members injector and returns the result. The static create method mirrors the constructor, and
 * the null asserts take effect only when Java assertions are enabled.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderCancelContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderCancelPresenter_Factory implements Factory<OrderCancelPresenter> {
  /**
   * Applied to each new presenter after its constructor runs.
   */
  private final MembersInjector<OrderCancelPresenter> orderCancelPresenterMembersInjector;

  private final Provider<OrderCancelContract.Model> modelProvider;

  private final Provider<OrderCancelContract.View> viewProvider;

  public OrderCancelPresenter_Factory(
      MembersInjector<OrderCancelPresenter> orderCancelPresenterMembersInjector,
      Provider<OrderCancelContract.Model> modelProvider,
      Provider<OrderCancelContract.View> viewProvider) {
    assert orderCancelPresenterMembersInjector != null;
    this.orderCancelPresenterMembersInjector = orderCancelPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Builds a separate presenter per call, calling each provider once.
   */
  @Override
  public OrderCancelPresenter get() {
    return MembersInjectors.injectMembers(
        orderCancelPresenterMembersInjector,
        new OrderCancelPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static shorthand for the constructor with identical arguments.
   */
  public static Factory<OrderCancelPresenter> create(
      MembersInjector<OrderCancelPresenter> orderCancelPresenterMembersInjector,
      Provider<OrderCancelContract.Model> modelProvider,
      Provider<OrderCancelContract.View> viewProvider) {
    return new OrderCancelPresenter_Factory(
        orderCancelPresenterMembersInjector, modelProvider, viewProvider);
  }
}
