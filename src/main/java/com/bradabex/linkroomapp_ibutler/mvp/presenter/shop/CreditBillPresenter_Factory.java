/*
 * Creates CreditBillPresenter objects on request from the dependency injector. It holds a members
 * injector and providers for the model and view. Each get() reads both providers, constructs a new
 * presenter, applies member injection to it and returns the result, so every call yields a
 * separate instance.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditBillContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditBillPresenter_Factory implements Factory<CreditBillPresenter> {
  private final MembersInjector<CreditBillPresenter> creditBillPresenterMembersInjector;
  private final Provider<CreditBillContract.Model> modelProvider;
  private final Provider<CreditBillContract.View> viewProvider;

  public CreditBillPresenter_Factory(
      MembersInjector<CreditBillPresenter> creditBillPresenterMembersInjector,
      Provider<CreditBillContract.Model> modelProvider,
      Provider<CreditBillContract.View> viewProvider) {
    // The asserts reject null arguments only when assertions are enabled. Without that flag the
    // fields may end up null, and the failure moves to the first get().
    assert creditBillPresenterMembersInjector != null;
    this.creditBillPresenterMembersInjector = creditBillPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreditBillPresenter get() {
    return MembersInjectors.injectMembers(
        creditBillPresenterMembersInjector,
        new CreditBillPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CreditBillPresenter> create(
      MembersInjector<CreditBillPresenter> creditBillPresenterMembersInjector,
      Provider<CreditBillContract.Model> modelProvider,
      Provider<CreditBillContract.View> viewProvider) {
    // Equivalent to calling the constructor; the result is returned typed as
    // Factory<CreditBillPresenter>.
    return new CreditBillPresenter_Factory(creditBillPresenterMembersInjector, modelProvider, viewProvider);
  }
}
