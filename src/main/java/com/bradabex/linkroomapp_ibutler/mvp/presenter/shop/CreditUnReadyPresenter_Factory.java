/*
 * Supplies CreditUnReadyPresenter instances for Dagger. The constructor stores a members injector
 * and providers for the contract's Model and View. Each get call draws a model and view,
 * constructs the presenter with them, then runs member injection on it before returning it. The
 * static create method wraps the constructor, and the asserts check for null arguments only when
 * Java assertions are enabled.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditUnReadyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditUnReadyPresenter_Factory implements Factory<CreditUnReadyPresenter> {
  /**
   * Runs after the constructor, completing any field or method injection the presenter declares.
   */
  private final MembersInjector<CreditUnReadyPresenter> creditUnReadyPresenterMembersInjector;

  private final Provider<CreditUnReadyContract.Model> modelProvider;

  private final Provider<CreditUnReadyContract.View> viewProvider;

  public CreditUnReadyPresenter_Factory(
      MembersInjector<CreditUnReadyPresenter> creditUnReadyPresenterMembersInjector,
      Provider<CreditUnReadyContract.Model> modelProvider,
      Provider<CreditUnReadyContract.View> viewProvider) {
    assert creditUnReadyPresenterMembersInjector != null;
    this.creditUnReadyPresenterMembersInjector = creditUnReadyPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Makes a new presenter on every call, querying each provider once per call.
   */
  @Override
  public CreditUnReadyPresenter get() {
    return MembersInjectors.injectMembers(
        creditUnReadyPresenterMembersInjector,
        new CreditUnReadyPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor with the same arguments.
   */
  public static Factory<CreditUnReadyPresenter> create(
      MembersInjector<CreditUnReadyPresenter> creditUnReadyPresenterMembersInjector,
      Provider<CreditUnReadyContract.Model> modelProvider,
      Provider<CreditUnReadyContract.View> viewProvider) {
    return new CreditUnReadyPresenter_Factory(
        creditUnReadyPresenterMembersInjector, modelProvider, viewProvider);
  }
}
