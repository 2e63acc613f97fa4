/*
 * Builds SetPwdPresenter instances for injection. Each get() constructs a presenter from freshly
 * provided model and view, then applies the members injector before returning it. create is a
 * static shortcut for the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SetPwdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPwdPresenter_Factory implements Factory<SetPwdPresenter> {
  private final MembersInjector<SetPwdPresenter> setPwdPresenterMembersInjector;

  private final Provider<SetPwdContract.Model> modelProvider;

  private final Provider<SetPwdContract.View> viewProvider;

  public SetPwdPresenter_Factory(
      MembersInjector<SetPwdPresenter> setPwdPresenterMembersInjector,
      Provider<SetPwdContract.Model> modelProvider,
      Provider<SetPwdContract.View> viewProvider) {
    // Null checks that run only with assertions enabled. With them off, a null provider fails when
    // get() uses it.
    assert setPwdPresenterMembersInjector != null;
    this.setPwdPresenterMembersInjector = setPwdPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SetPwdPresenter get() {
    // No instance is cached. Each call yields a new presenter, and member injection runs after its
    // constructor.
    return MembersInjectors.injectMembers(
        setPwdPresenterMembersInjector,
        new SetPwdPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<SetPwdPresenter> create(
      MembersInjector<SetPwdPresenter> setPwdPresenterMembersInjector,
      Provider<SetPwdContract.Model> modelProvider,
      Provider<SetPwdContract.View> viewProvider) {
    return new SetPwdPresenter_Factory(setPwdPresenterMembersInjector, modelProvider, viewProvider);
  }
}
