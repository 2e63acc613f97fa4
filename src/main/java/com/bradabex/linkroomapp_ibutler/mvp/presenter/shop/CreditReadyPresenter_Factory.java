/*
 * Supplies CreditReadyPresenter instances for Dagger injection. The get method takes one model and
 * one view from the two providers and passes them to the constructor. It then runs the members
 * injector on the new object and returns the result. The static create method is shorthand for the
 * constructor, and the asserts reject null arguments only when Java assertions are enabled.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditReadyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditReadyPresenter_Factory implements Factory<CreditReadyPresenter> {
  /**
   * Applied after construction, so any injected fields or methods are set only once the
   * constructor has run.
   */
  private final MembersInjector<CreditReadyPresenter> creditReadyPresenterMembersInjector;

  private final Provider<CreditReadyContract.Model> modelProvider;

  private final Provider<CreditReadyContract.View> viewProvider;

  public CreditReadyPresenter_Factory(
      MembersInjector<CreditReadyPresenter> creditReadyPresenterMembersInjector,
      Provider<CreditReadyContract.Model> modelProvider,
      Provider<CreditReadyContract.View> viewProvider) {
    assert creditReadyPresenterMembersInjector != null;
    this.creditReadyPresenterMembersInjector = creditReadyPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Every call builds a new presenter; whether model and view are shared across calls depends only
   * on the providers' scope.
   */
  @Override
  public CreditReadyPresenter get() {
    return MembersInjectors.injectMembers(
        creditReadyPresenterMembersInjector,
        new CreditReadyPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Takes the same three arguments as the constructor, in the same order.
   */
  public static Factory<CreditReadyPresenter> create(
      MembersInjector<CreditReadyPresenter> creditReadyPresenterMembersInjector,
      Provider<CreditReadyContract.Model> modelProvider,
      Provider<CreditReadyContract.View> viewProvider) {
    return new CreditReadyPresenter_Factory(
        creditReadyPresenterMembersInjector, modelProvider, viewProvider);
  }
}
