/*
 * Dagger factory for ApplyRefundPresenter. Each get() call constructs a new presenter from the
 * providers' current model and view, then applies the members injector. create() is the static way
 * to build the factory.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefundContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
  private final MembersInjector<ApplyRefundPresenter> applyRefundPresenterMembersInjector;

  private final Provider<ApplyRefundContract.Model> modelProvider;

  private final Provider<ApplyRefundContract.View> viewProvider;

  public ApplyRefundPresenter_Factory(
      MembersInjector<ApplyRefundPresenter> applyRefundPresenterMembersInjector,
      Provider<ApplyRefundContract.Model> modelProvider,
      Provider<ApplyRefundContract.View> viewProvider) {
    // The null checks depend on the JVM running with assertions enabled; otherwise nulls are
    // accepted here and fail later, in get().
    assert applyRefundPresenterMembersInjector != null;
    this.applyRefundPresenterMembersInjector = applyRefundPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplyRefundPresenter get() {
    // The presenter is constructed before its members are injected, so injected fields are still
    // unset during construction.
    return MembersInjectors.injectMembers(
        applyRefundPresenterMembersInjector,
        new ApplyRefundPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ApplyRefundPresenter> create(
      MembersInjector<ApplyRefundPresenter> applyRefundPresenterMembersInjector,
      Provider<ApplyRefundContract.Model> modelProvider,
      Provider<ApplyRefundContract.View> viewProvider) {
    return new ApplyRefundPresenter_Factory(
        applyRefundPresenterMembersInjector, modelProvider, viewProvider);
  }
}
