/*
 * Builds BillPresenter instances for the dependency injector. It keeps providers for the model and
 * view plus a members injector. Each get() pulls a model and a view, passes them to the
 * constructor, and runs member injection on the new object before returning it.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
  private final MembersInjector<BillPresenter> billPresenterMembersInjector;
  private final Provider<BillContract.Model> modelProvider;
  private final Provider<BillContract.View> viewProvider;

  public BillPresenter_Factory(
      MembersInjector<BillPresenter> billPresenterMembersInjector,
      Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View> viewProvider) {
    // These asserts only check anything when the JVM runs with assertions enabled; otherwise null
    // arguments are stored as given.
    assert billPresenterMembersInjector != null;
    this.billPresenterMembersInjector = billPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BillPresenter get() {
    return MembersInjectors.injectMembers(
        billPresenterMembersInjector, new BillPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<BillPresenter> create(
      MembersInjector<BillPresenter> billPresenterMembersInjector,
      Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View> viewProvider) {
    return new BillPresenter_Factory(billPresenterMembersInjector, modelProvider, viewProvider);
  }
}
