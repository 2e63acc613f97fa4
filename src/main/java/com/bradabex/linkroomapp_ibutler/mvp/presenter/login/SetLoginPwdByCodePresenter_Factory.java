/*
 * Dagger factory that builds a new SetLoginPwdByCodePresenter on each get call. It takes the model
 * and view from their providers, passes them to the constructor, and then runs the members
 * injector on the new instance.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SetLoginPwdByCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetLoginPwdByCodePresenter_Factory implements Factory<SetLoginPwdByCodePresenter> {
  private final MembersInjector<SetLoginPwdByCodePresenter> setLoginPwdByCodePresenterMembersInjector;

  private final Provider<SetLoginPwdByCodeContract.Model> modelProvider;

  private final Provider<SetLoginPwdByCodeContract.View> viewProvider;

  public SetLoginPwdByCodePresenter_Factory(
      MembersInjector<SetLoginPwdByCodePresenter> setLoginPwdByCodePresenterMembersInjector,
      Provider<SetLoginPwdByCodeContract.Model> modelProvider,
      Provider<SetLoginPwdByCodeContract.View> viewProvider) {
    // These asserts run only when JVM assertions are enabled; without them a null argument is
    // stored and fails later in get.
    assert setLoginPwdByCodePresenterMembersInjector != null;
    this.setLoginPwdByCodePresenterMembersInjector = setLoginPwdByCodePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SetLoginPwdByCodePresenter get() {
    // Nothing is cached, so each call asks both providers again and returns a separate presenter
    // after member injection.
    return MembersInjectors.injectMembers(
        setLoginPwdByCodePresenterMembersInjector,
        new SetLoginPwdByCodePresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that components use; it just wraps the constructor.
   */
  public static Factory<SetLoginPwdByCodePresenter> create(
      MembersInjector<SetLoginPwdByCodePresenter> setLoginPwdByCodePresenterMembersInjector,
      Provider<SetLoginPwdByCodeContract.Model> modelProvider,
      Provider<SetLoginPwdByCodeContract.View> viewProvider) {
    return new SetLoginPwdByCodePresenter_Factory(
        setLoginPwdByCodePresenterMembersInjector, modelProvider, viewProvider);
  }
}
