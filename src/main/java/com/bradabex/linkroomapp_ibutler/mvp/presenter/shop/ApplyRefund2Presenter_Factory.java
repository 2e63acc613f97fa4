/*
 * Dagger factory for ApplyRefund2Presenter. get() creates a fresh presenter from the model and
 * view providers on every call, then runs the members injector on it before returning it. create()
 * builds the factory from the same three dependencies.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefund2Contract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyRefund2Presenter_Factory implements Factory<ApplyRefund2Presenter> {
  private final MembersInjector<ApplyRefund2Presenter> applyRefund2PresenterMembersInjector;

  private final Provider<ApplyRefund2Contract.Model> modelProvider;

  private final Provider<ApplyRefund2Contract.View> viewProvider;

  public ApplyRefund2Presenter_Factory(
      MembersInjector<ApplyRefund2Presenter> applyRefund2PresenterMembersInjector,
      Provider<ApplyRefund2Contract.Model> modelProvider,
      Provider<ApplyRefund2Contract.View> viewProvider) {
    // Enforced only when assertions are enabled; without them a null provider or injector is
    // stored, and the failure surfaces later, when get() is called.
    assert applyRefund2PresenterMembersInjector != null;
    this.applyRefund2PresenterMembersInjector = applyRefund2PresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplyRefund2Presenter get() {
    // Construction comes before member injection, so fields filled by the injector are unavailable
    // inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        applyRefund2PresenterMembersInjector,
        new ApplyRefund2Presenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ApplyRefund2Presenter> create(
      MembersInjector<ApplyRefund2Presenter> applyRefund2PresenterMembersInjector,
      Provider<ApplyRefund2Contract.Model> modelProvider,
      Provider<ApplyRefund2Contract.View> viewProvider) {
    return new ApplyRefund2Presenter_Factory(
        applyRefund2PresenterMembersInjector, modelProvider, viewProvider);
  }
}
