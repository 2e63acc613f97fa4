/*
 * Dagger factory producing a new ScanHelpPresenter per get() call. It pulls a model and a view
 * from their providers, constructs the presenter, then runs the members injector on it. The three
 * dependencies are set once, at construction.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanHelpContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanHelpPresenter_Factory implements Factory<ScanHelpPresenter> {
  private final MembersInjector<ScanHelpPresenter> scanHelpPresenterMembersInjector;
  private final Provider<ScanHelpContract.Model> modelProvider;
  private final Provider<ScanHelpContract.View> viewProvider;
  public ScanHelpPresenter_Factory(
      MembersInjector<ScanHelpPresenter> scanHelpPresenterMembersInjector,
      Provider<ScanHelpContract.Model> modelProvider,
      Provider<ScanHelpContract.View> viewProvider) {
    // Checked only when Java assertions are on; otherwise a null provider breaks later, inside
    // get().
    assert scanHelpPresenterMembersInjector != null;
    this.scanHelpPresenterMembersInjector = scanHelpPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScanHelpPresenter get() {
    // No caching: both providers are called each time, and member injection follows construction.
    return MembersInjectors.injectMembers(
        scanHelpPresenterMembersInjector,
        new ScanHelpPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor, typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<ScanHelpPresenter> create(
      MembersInjector<ScanHelpPresenter> scanHelpPresenterMembersInjector,
      Provider<ScanHelpContract.Model> modelProvider,
      Provider<ScanHelpContract.View> viewProvider) {
    return new ScanHelpPresenter_Factory(scanHelpPresenterMembersInjector, modelProvider, viewProvider);
  }
}
