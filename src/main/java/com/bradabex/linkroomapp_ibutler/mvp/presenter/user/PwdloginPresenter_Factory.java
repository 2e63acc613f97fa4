/*
 * Builds PwdloginPresenter instances for injection. get() constructs the presenter from freshly
 * provided model and view and then runs the members injector. For this presenter, that step calls
 * initData, so a presenter obtained here has already shown loading on its view.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PwdloginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PwdloginPresenter_Factory implements Factory<PwdloginPresenter> {
  private final MembersInjector<PwdloginPresenter> pwdloginPresenterMembersInjector;

  private final Provider<PwdloginContract.Model> modelProvider;

  private final Provider<PwdloginContract.View> viewProvider;

  public PwdloginPresenter_Factory(
      MembersInjector<PwdloginPresenter> pwdloginPresenterMembersInjector,
      Provider<PwdloginContract.Model> modelProvider,
      Provider<PwdloginContract.View> viewProvider) {
    // Checked only with assertions enabled. Otherwise a null argument fails later, inside get().
    assert pwdloginPresenterMembersInjector != null;
    this.pwdloginPresenterMembersInjector = pwdloginPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PwdloginPresenter get() {
    // Member injection runs after construction, so initData, reached through the injector, sees
    // mModel and mView already set.
    return MembersInjectors.injectMembers(
        pwdloginPresenterMembersInjector,
        new PwdloginPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<PwdloginPresenter> create(
      MembersInjector<PwdloginPresenter> pwdloginPresenterMembersInjector,
      Provider<PwdloginContract.Model> modelProvider,
      Provider<PwdloginContract.View> viewProvider) {
    return new PwdloginPresenter_Factory(
        pwdloginPresenterMembersInjector, modelProvider, viewProvider);
  }
}
