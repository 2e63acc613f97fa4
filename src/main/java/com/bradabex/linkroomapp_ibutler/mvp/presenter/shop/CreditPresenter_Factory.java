/*
 * Supplies CreditPresenter instances for Dagger. Each get() builds a new presenter from the model
 * and view providers and runs the members injector on it before returning it. The constructor
 * stores the three collaborators, checking each for null when assertions are enabled, and create
 * wraps the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditPresenter_Factory implements Factory<CreditPresenter> {
  private final MembersInjector<CreditPresenter> creditPresenterMembersInjector;

  private final Provider<CreditContract.Model> modelProvider;

  private final Provider<CreditContract.View> viewProvider;

  public CreditPresenter_Factory(
      MembersInjector<CreditPresenter> creditPresenterMembersInjector,
      Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.View> viewProvider) {
    assert creditPresenterMembersInjector != null;
    this.creditPresenterMembersInjector = creditPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Every call builds a new presenter; no instance is reused between calls.
   */
  @Override
  public CreditPresenter get() {
    return MembersInjectors.injectMembers(
        creditPresenterMembersInjector,
        new CreditPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CreditPresenter> create(
      MembersInjector<CreditPresenter> creditPresenterMembersInjector,
      Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.View> viewProvider) {
    return new CreditPresenter_Factory(
        creditPresenterMembersInjector, modelProvider, viewProvider);
  }
}
