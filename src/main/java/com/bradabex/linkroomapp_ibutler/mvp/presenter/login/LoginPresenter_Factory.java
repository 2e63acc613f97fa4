/*
 * Builds LoginPresenter objects for Dagger from three inputs: a MembersInjector and providers for
 * the login model and view. Each get() first constructs a presenter with whatever model and view
 * the providers return at that moment, then runs the members injector on it. Field and method
 * injection therefore happen only after the constructor has finished.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import com.bradabex.linkroomapp_ibutler.mvp.contract.login.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. get() returns a new LoginPresenter on every call, built from the provided model and view
 * and then members-injected.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider) {
    // Each assert runs only when assertions are enabled; otherwise a null argument is stored and
    // fails at get().
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // The providers are called in order, model then view, matching the LoginPresenter constructor;
    // injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same arguments with the same checks.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, modelProvider, viewProvider);
  }
}
