/*
 * Supplies CreditListPresenter instances for Dagger. Each get() builds a new presenter from the
 * current model and view of its two providers, then runs the members injector on it before
 * returning it. The constructor only stores its three collaborators, checking each for null when
 * Java assertions are enabled, and create is a static shorthand for the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditListPresenter_Factory implements Factory<CreditListPresenter> {
  private final MembersInjector<CreditListPresenter> creditListPresenterMembersInjector;

  private final Provider<CreditListContract.Model> modelProvider;

  private final Provider<CreditListContract.View> viewProvider;

  public CreditListPresenter_Factory(
      MembersInjector<CreditListPresenter> creditListPresenterMembersInjector,
      Provider<CreditListContract.Model> modelProvider,
      Provider<CreditListContract.View> viewProvider) {
    assert creditListPresenterMembersInjector != null;
    this.creditListPresenterMembersInjector = creditListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Nothing is cached here, so repeated get() calls return distinct presenters, each built from
   * what the providers return at that moment.
   */
  @Override
  public CreditListPresenter get() {
    return MembersInjectors.injectMembers(
        creditListPresenterMembersInjector,
        new CreditListPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CreditListPresenter> create(
      MembersInjector<CreditListPresenter> creditListPresenterMembersInjector,
      Provider<CreditListContract.Model> modelProvider,
      Provider<CreditListContract.View> viewProvider) {
    return new CreditListPresenter_Factory(
        creditListPresenterMembersInjector, modelProvider, viewProvider);
  }
}
