/*
 * Dagger factory for SystemMessagePresenter: get() creates a new presenter on every call from the
 * model and view the providers currently supply, runs member injection on it through the members
 * injector, and returns that injected instance. The static create method wraps the constructor so
 * callers can obtain the factory.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SystemMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemMessagePresenter_Factory implements Factory<SystemMessagePresenter> {
  private final MembersInjector<SystemMessagePresenter> systemMessagePresenterMembersInjector;

  private final Provider<SystemMessageContract.Model> modelProvider;

  private final Provider<SystemMessageContract.View> viewProvider;

  public SystemMessagePresenter_Factory(
      MembersInjector<SystemMessagePresenter> systemMessagePresenterMembersInjector,
      Provider<SystemMessageContract.Model> modelProvider,
      Provider<SystemMessageContract.View> viewProvider) {
    // These null checks depend on assertions being enabled at run time; with them off, a null
    // provider is kept and only fails when get() dereferences it.
    assert systemMessagePresenterMembersInjector != null;
    this.systemMessagePresenterMembersInjector = systemMessagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SystemMessagePresenter get() {
    return MembersInjectors.injectMembers(
        systemMessagePresenterMembersInjector,
        new SystemMessagePresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<SystemMessagePresenter> create(
      MembersInjector<SystemMessagePresenter> systemMessagePresenterMembersInjector,
      Provider<SystemMessageContract.Model> modelProvider,
      Provider<SystemMessageContract.View> viewProvider) {
    return new SystemMessagePresenter_Factory(systemMessagePresenterMembersInjector, modelProvider, viewProvider);
  }
}
