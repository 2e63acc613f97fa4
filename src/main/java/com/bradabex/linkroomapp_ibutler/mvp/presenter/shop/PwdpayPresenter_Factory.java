/*
 * Dagger factory that makes a fresh PwdpayPresenter per get() call. The model and view come from
 * their providers and go to the constructor, and the members injector then runs on the result. All
 * three dependencies are fixed at construction.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.PwdpayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PwdpayPresenter_Factory implements Factory<PwdpayPresenter> {
  private final MembersInjector<PwdpayPresenter> pwdpayPresenterMembersInjector;
  private final Provider<PwdpayContract.Model> modelProvider;
  private final Provider<PwdpayContract.View> viewProvider;
  public PwdpayPresenter_Factory(
      MembersInjector<PwdpayPresenter> pwdpayPresenterMembersInjector,
      Provider<PwdpayContract.Model> modelProvider,
      Provider<PwdpayContract.View> viewProvider) {
    // Null checks only run with assertions enabled; a null provider would otherwise surface at
    // get().
    assert pwdpayPresenterMembersInjector != null;
    this.pwdpayPresenterMembersInjector = pwdpayPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PwdpayPresenter get() {
    // No instance is reused, and both providers are queried on each call before member injection.
    return MembersInjectors.injectMembers(
        pwdpayPresenterMembersInjector,
        new PwdpayPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static creator with the same arguments as the constructor, returned as a Factory.
   */
  public static Factory<PwdpayPresenter> create(
      MembersInjector<PwdpayPresenter> pwdpayPresenterMembersInjector,
      Provider<PwdpayContract.Model> modelProvider,
      Provider<PwdpayContract.View> viewProvider) {
    return new PwdpayPresenter_Factory(pwdpayPresenterMembersInjector, modelProvider, viewProvider);
  }
}
