/*
 * Dagger factory for BillDetailPresenter. get() builds a new presenter from the current model and
 * view providers on every call, then runs the members injector before returning it. create()
 * assembles the factory from those three dependencies.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillDetailPresenter_Factory implements Factory<BillDetailPresenter> {
  private final MembersInjector<BillDetailPresenter> billDetailPresenterMembersInjector;

  private final Provider<BillDetailContract.Model> modelProvider;

  private final Provider<BillDetailContract.View> viewProvider;

  public BillDetailPresenter_Factory(
      MembersInjector<BillDetailPresenter> billDetailPresenterMembersInjector,
      Provider<BillDetailContract.Model> modelProvider,
      Provider<BillDetailContract.View> viewProvider) {
    // Checked only when assertions are enabled; otherwise a null dependency is stored and fails
    // later, in get().
    assert billDetailPresenterMembersInjector != null;
    this.billDetailPresenterMembersInjector = billDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BillDetailPresenter get() {
    // A new presenter is created on every call, not cached. Member injection follows construction,
    // so injected fields are not yet available inside the constructor.
    return MembersInjectors.injectMembers(
        billDetailPresenterMembersInjector,
        new BillDetailPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<BillDetailPresenter> create(
      MembersInjector<BillDetailPresenter> billDetailPresenterMembersInjector,
      Provider<BillDetailContract.Model> modelProvider,
      Provider<BillDetailContract.View> viewProvider) {
    return new BillDetailPresenter_Factory(
        billDetailPresenterMembersInjector, modelProvider, viewProvider);
  }
}
