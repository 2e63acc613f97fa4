/*
 * Builds CommunitySwitchPresenter instances for injection. Each get() pulls a fresh model and view
 * from their providers, constructs the presenter with them, and passes it through the members
 * injector before returning it. The three collaborators are fixed when the factory is made, and
 * create is a static shortcut for the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySwitchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunitySwitchPresenter_Factory implements Factory<CommunitySwitchPresenter> {
  private final MembersInjector<CommunitySwitchPresenter> communitySwitchPresenterMembersInjector;

  private final Provider<CommunitySwitchContract.Model> modelProvider;

  private final Provider<CommunitySwitchContract.View> viewProvider;

  public CommunitySwitchPresenter_Factory(
      MembersInjector<CommunitySwitchPresenter> communitySwitchPresenterMembersInjector,
      Provider<CommunitySwitchContract.Model> modelProvider,
      Provider<CommunitySwitchContract.View> viewProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // collaborator surfaces later, as an exception inside get().
    assert communitySwitchPresenterMembersInjector != null;
    this.communitySwitchPresenterMembersInjector = communitySwitchPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommunitySwitchPresenter get() {
    // The presenter is constructed first, so whatever the members injector sets or calls runs only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(
        communitySwitchPresenterMembersInjector,
        new CommunitySwitchPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CommunitySwitchPresenter> create(
      MembersInjector<CommunitySwitchPresenter> communitySwitchPresenterMembersInjector,
      Provider<CommunitySwitchContract.Model> modelProvider,
      Provider<CommunitySwitchContract.View> viewProvider) {
    return new CommunitySwitchPresenter_Factory(
        communitySwitchPresenterMembersInjector, modelProvider, viewProvider);
  }
}
