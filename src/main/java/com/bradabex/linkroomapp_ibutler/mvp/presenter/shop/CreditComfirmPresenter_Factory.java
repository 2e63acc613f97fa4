/*
 * Provides CreditComfirmPresenter objects for the dependency injector. The three constructor
 * arguments are kept in final fields. get() draws a model and a view from their providers and
 * passes them to the presenter's constructor. It then lets the members injector fill any
 * injectable members before handing back the instance. No instance is cached, so each get()
 * constructs a new presenter.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditComfirmContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditComfirmPresenter_Factory implements Factory<CreditComfirmPresenter> {
  private final MembersInjector<CreditComfirmPresenter> creditComfirmPresenterMembersInjector;
  private final Provider<CreditComfirmContract.Model> modelProvider;
  private final Provider<CreditComfirmContract.View> viewProvider;

  public CreditComfirmPresenter_Factory(
      MembersInjector<CreditComfirmPresenter> creditComfirmPresenterMembersInjector,
      Provider<CreditComfirmContract.Model> modelProvider,
      Provider<CreditComfirmContract.View> viewProvider) {
    // The asserts run only with assertions enabled at runtime; with them off, a null argument is
    // stored without complaint.
    assert creditComfirmPresenterMembersInjector != null;
    this.creditComfirmPresenterMembersInjector = creditComfirmPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreditComfirmPresenter get() {
    return MembersInjectors.injectMembers(
        creditComfirmPresenterMembersInjector,
        new CreditComfirmPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static factory method equivalent to the constructor, returning the object as its Factory
   * interface.
   */
  public static Factory<CreditComfirmPresenter> create(
      MembersInjector<CreditComfirmPresenter> creditComfirmPresenterMembersInjector,
      Provider<CreditComfirmContract.Model> modelProvider,
      Provider<CreditComfirmContract.View> viewProvider) {
    return new CreditComfirmPresenter_Factory(creditComfirmPresenterMembersInjector, modelProvider, viewProvider);
  }
}
