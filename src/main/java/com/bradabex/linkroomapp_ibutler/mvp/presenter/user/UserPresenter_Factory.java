/*
 * Builds UserPresenter objects for Dagger from a MembersInjector plus providers for the user model
 * and view. Each get() constructs a presenter with the current model and view from those
 * providers, then runs the members injector on it. Field and method injection therefore come after
 * the constructor has finished.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. get() returns a new UserPresenter on every call, built from the provided model and view
 * and then members-injected.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> userPresenterMembersInjector;

  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> viewProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider) {
    // Each assert runs only when assertions are enabled; otherwise a null argument is stored and
    // only fails at get().
    assert userPresenterMembersInjector != null;
    this.userPresenterMembersInjector = userPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserPresenter get() {
    // The model provider is called before the view provider, matching the UserPresenter
    // constructor; injectMembers hands back the same instance after injecting it.
    return MembersInjectors.injectMembers(
        userPresenterMembersInjector, new UserPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same arguments with the same checks.
   */
  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider) {
    return new UserPresenter_Factory(userPresenterMembersInjector, modelProvider, viewProvider);
  }
}
