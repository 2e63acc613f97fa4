/*
 * Dagger factory that constructs a new RechargePresenter on each get(). It obtains a model and a
 * view from the two providers, calls the constructor, and then applies the members injector. The
 * constructor and create require all three dependencies to be non-null.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.RechargeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;
  private final Provider<RechargeContract.Model> modelProvider;
  private final Provider<RechargeContract.View> viewProvider;
  public RechargePresenter_Factory(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View> viewProvider) {
    // These asserts are active only with assertions enabled; without them a null provider fails
    // once get() calls it.
    assert rechargePresenterMembersInjector != null;
    this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RechargePresenter get() {
    // Every call queries both providers again and returns a new, member-injected instance.
    return MembersInjectors.injectMembers(
        rechargePresenterMembersInjector,
        new RechargePresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static factory method matching the constructor, exposed as the Factory interface.
   */
  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View> viewProvider) {
    return new RechargePresenter_Factory(rechargePresenterMembersInjector, modelProvider, viewProvider);
  }
}
