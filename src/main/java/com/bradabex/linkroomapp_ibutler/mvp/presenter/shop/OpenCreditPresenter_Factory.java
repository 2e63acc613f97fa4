/*
 * Supplies OpenCreditPresenter instances for Dagger. It keeps a members injector plus providers
 * for the contract's Model and View. Each get call obtains one of each, builds the presenter
 * through its constructor and then applies member injection before returning it. The create method
 * is a static wrapper around the constructor, and the null asserts apply only when Java assertions
 * are enabled.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OpenCreditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpenCreditPresenter_Factory implements Factory<OpenCreditPresenter> {
  /**
   * Used after construction, so member injection sees a fully built presenter.
   */
  private final MembersInjector<OpenCreditPresenter> openCreditPresenterMembersInjector;

  private final Provider<OpenCreditContract.Model> modelProvider;

  private final Provider<OpenCreditContract.View> viewProvider;

  public OpenCreditPresenter_Factory(
      MembersInjector<OpenCreditPresenter> openCreditPresenterMembersInjector,
      Provider<OpenCreditContract.Model> modelProvider,
      Provider<OpenCreditContract.View> viewProvider) {
    assert openCreditPresenterMembersInjector != null;
    this.openCreditPresenterMembersInjector = openCreditPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Produces a new presenter per call; sharing of model or view depends on the providers.
   */
  @Override
  public OpenCreditPresenter get() {
    return MembersInjectors.injectMembers(
        openCreditPresenterMembersInjector,
        new OpenCreditPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Equivalent to the constructor, taking the same arguments in the same order.
   */
  public static Factory<OpenCreditPresenter> create(
      MembersInjector<OpenCreditPresenter> openCreditPresenterMembersInjector,
      Provider<OpenCreditContract.Model> modelProvider,
      Provider<OpenCreditContract.View> viewProvider) {
    return new OpenCreditPresenter_Factory(
        openCreditPresenterMembersInjector, modelProvider, viewProvider);
  }
}
