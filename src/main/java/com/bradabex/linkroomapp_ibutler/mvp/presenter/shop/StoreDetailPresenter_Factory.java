/*
 * Builds StoreDetailPresenter instances for Dagger. get() takes a fresh model and view from the
 * two providers, constructs the presenter with them, runs the members injector on it and returns
 * the result, so each call yields a new presenter. create is a static shortcut that builds this
 * factory from the same three arguments.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.StoreDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  private final MembersInjector<StoreDetailPresenter> storeDetailPresenterMembersInjector;

  private final Provider<StoreDetailContract.Model> modelProvider;

  private final Provider<StoreDetailContract.View> viewProvider;

  public StoreDetailPresenter_Factory(
      MembersInjector<StoreDetailPresenter> storeDetailPresenterMembersInjector,
      Provider<StoreDetailContract.Model> modelProvider,
      Provider<StoreDetailContract.View> viewProvider) {
    // These checks reject null arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored and fails later in get().
    assert storeDetailPresenterMembersInjector != null;
    this.storeDetailPresenterMembersInjector = storeDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    return MembersInjectors.injectMembers(
        storeDetailPresenterMembersInjector,
        new StoreDetailPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<StoreDetailPresenter> create(
      MembersInjector<StoreDetailPresenter> storeDetailPresenterMembersInjector,
      Provider<StoreDetailContract.Model> modelProvider,
      Provider<StoreDetailContract.View> viewProvider) {
    return new StoreDetailPresenter_Factory(
        storeDetailPresenterMembersInjector, modelProvider, viewProvider);
  }
}
