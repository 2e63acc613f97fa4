/*
 * Dagger factory that creates a new ScanQrcodePresenter on each get(). It takes a model and a view
 * from the providers, passes them to the constructor, and then applies the members injector. The
 * constructor and create take the same three dependencies, which must be non-null.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanQrcodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanQrcodePresenter_Factory implements Factory<ScanQrcodePresenter> {
  private final MembersInjector<ScanQrcodePresenter> scanQrcodePresenterMembersInjector;
  private final Provider<ScanQrcodeContract.Model> modelProvider;
  private final Provider<ScanQrcodeContract.View> viewProvider;
  public ScanQrcodePresenter_Factory(
      MembersInjector<ScanQrcodePresenter> scanQrcodePresenterMembersInjector,
      Provider<ScanQrcodeContract.Model> modelProvider,
      Provider<ScanQrcodeContract.View> viewProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // throws once get() uses it.
    assert scanQrcodePresenterMembersInjector != null;
    this.scanQrcodePresenterMembersInjector = scanQrcodePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScanQrcodePresenter get() {
    // Both providers are called anew each time, so every returned presenter is a separate,
    // member-injected instance.
    return MembersInjectors.injectMembers(
        scanQrcodePresenterMembersInjector,
        new ScanQrcodePresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static creator with arguments identical to the constructor, returned as the Factory interface.
   */
  public static Factory<ScanQrcodePresenter> create(
      MembersInjector<ScanQrcodePresenter> scanQrcodePresenterMembersInjector,
      Provider<ScanQrcodeContract.Model> modelProvider,
      Provider<ScanQrcodeContract.View> viewProvider) {
    return new ScanQrcodePresenter_Factory(scanQrcodePresenterMembersInjector, modelProvider, viewProvider);
  }
}
