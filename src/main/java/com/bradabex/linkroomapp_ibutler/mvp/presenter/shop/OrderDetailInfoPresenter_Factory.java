/*
 * Dagger factory for OrderDetailInfoPresenter. Each get() takes a fresh Model and View from the
 * providers, builds the presenter through its @Inject constructor, and then runs the members
 * injector on it before returning it. The static create method wraps the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailInfoPresenter_Factory implements Factory<OrderDetailInfoPresenter> {
  private final MembersInjector<OrderDetailInfoPresenter> orderDetailInfoPresenterMembersInjector;

  private final Provider<OrderDetailInfoContract.Model> modelProvider;

  private final Provider<OrderDetailInfoContract.View> viewProvider;

  public OrderDetailInfoPresenter_Factory(
      MembersInjector<OrderDetailInfoPresenter> orderDetailInfoPresenterMembersInjector,
      Provider<OrderDetailInfoContract.Model> modelProvider,
      Provider<OrderDetailInfoContract.View> viewProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert orderDetailInfoPresenterMembersInjector != null;
    this.orderDetailInfoPresenterMembersInjector = orderDetailInfoPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderDetailInfoPresenter get() {
    // The constructor arguments are supplied first, so members injection runs after the
    // BasePresenter constructor has finished; injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        orderDetailInfoPresenterMembersInjector,
        new OrderDetailInfoPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderDetailInfoPresenter> create(
      MembersInjector<OrderDetailInfoPresenter> orderDetailInfoPresenterMembersInjector,
      Provider<OrderDetailInfoContract.Model> modelProvider,
      Provider<OrderDetailInfoContract.View> viewProvider) {
    return new OrderDetailInfoPresenter_Factory(
        orderDetailInfoPresenterMembersInjector, modelProvider, viewProvider);
  }
}
