/*
 * Supplies CreditInfoPresenter instances for Dagger. Each get() builds a new presenter from the
 * current model and view of its two providers, then runs the members injector on it before
 * returning it. The constructor only stores its three collaborators, checking each for null when
 * Java assertions are enabled, and create is a static shorthand for the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditInfoPresenter_Factory implements Factory<CreditInfoPresenter> {
  private final MembersInjector<CreditInfoPresenter> creditInfoPresenterMembersInjector;

  private final Provider<CreditInfoContract.Model> modelProvider;

  private final Provider<CreditInfoContract.View> viewProvider;

  public CreditInfoPresenter_Factory(
      MembersInjector<CreditInfoPresenter> creditInfoPresenterMembersInjector,
      Provider<CreditInfoContract.Model> modelProvider,
      Provider<CreditInfoContract.View> viewProvider) {
    assert creditInfoPresenterMembersInjector != null;
    this.creditInfoPresenterMembersInjector = creditInfoPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * No instance is cached here, so two get() calls yield two separate presenters, each with
   * whatever the providers return at that moment.
   */
  @Override
  public CreditInfoPresenter get() {
    return MembersInjectors.injectMembers(
        creditInfoPresenterMembersInjector,
        new CreditInfoPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CreditInfoPresenter> create(
      MembersInjector<CreditInfoPresenter> creditInfoPresenterMembersInjector,
      Provider<CreditInfoContract.Model> modelProvider,
      Provider<CreditInfoContract.View> viewProvider) {
    return new CreditInfoPresenter_Factory(
        creditInfoPresenterMembersInjector, modelProvider, viewProvider);
  }
}
