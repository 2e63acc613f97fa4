/*
 * Dagger factory for OrderFinishPresenter. For each get(), a Model and a View are taken from the
 * providers, passed to the presenter's @Inject constructor, and the result goes through the
 * members injector before it is returned. create builds the factory from the same three arguments.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderFinishContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderFinishPresenter_Factory implements Factory<OrderFinishPresenter> {
  private final MembersInjector<OrderFinishPresenter> orderFinishPresenterMembersInjector;

  private final Provider<OrderFinishContract.Model> modelProvider;

  private final Provider<OrderFinishContract.View> viewProvider;

  public OrderFinishPresenter_Factory(
      MembersInjector<OrderFinishPresenter> orderFinishPresenterMembersInjector,
      Provider<OrderFinishContract.Model> modelProvider,
      Provider<OrderFinishContract.View> viewProvider) {
    // Null checks happen only with JVM assertions enabled; otherwise a null provider is accepted
    // and fails on first use in get().
    assert orderFinishPresenterMembersInjector != null;
    this.orderFinishPresenterMembersInjector = orderFinishPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderFinishPresenter get() {
    // The providers are read again on every call, so whether two presenters share a Model or View
    // depends on the providers' scope.
    return MembersInjectors.injectMembers(
        orderFinishPresenterMembersInjector,
        new OrderFinishPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderFinishPresenter> create(
      MembersInjector<OrderFinishPresenter> orderFinishPresenterMembersInjector,
      Provider<OrderFinishContract.Model> modelProvider,
      Provider<OrderFinishContract.View> viewProvider) {
    return new OrderFinishPresenter_Factory(
        orderFinishPresenterMembersInjector, modelProvider, viewProvider);
  }
}
