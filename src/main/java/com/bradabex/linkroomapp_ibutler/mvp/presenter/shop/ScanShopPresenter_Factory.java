/*
 * Dagger factory that builds ScanShopPresenter instances. Each get() takes a model and a view from
 * its providers, calls the @Inject constructor, and then runs the members injector on the new
 * object before returning it.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanShopContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This class should only be accessed from generated code, it will be called by Dagger.
 */
public final class ScanShopPresenter_Factory implements Factory<ScanShopPresenter> {
  private final MembersInjector<ScanShopPresenter> scanShopPresenterMembersInjector;

  private final Provider<ScanShopContract.Model> modelProvider;

  private final Provider<ScanShopContract.View> viewProvider;

  public ScanShopPresenter_Factory(
      MembersInjector<ScanShopPresenter> scanShopPresenterMembersInjector,
      Provider<ScanShopContract.Model> modelProvider,
      Provider<ScanShopContract.View> viewProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored without complaint.
    assert scanShopPresenterMembersInjector != null;
    this.scanShopPresenterMembersInjector = scanShopPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScanShopPresenter get() {
    // A new presenter is built on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        scanShopPresenterMembersInjector,
        new ScanShopPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory.
   */
  public static Factory<ScanShopPresenter> create(
      MembersInjector<ScanShopPresenter> scanShopPresenterMembersInjector,
      Provider<ScanShopContract.Model> modelProvider,
      Provider<ScanShopContract.View> viewProvider) {
    return new ScanShopPresenter_Factory(
        scanShopPresenterMembersInjector, modelProvider, viewProvider);
  }
}
