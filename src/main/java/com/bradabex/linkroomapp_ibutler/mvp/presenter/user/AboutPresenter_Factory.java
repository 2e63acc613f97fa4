/*
 * Builds AboutPresenter instances for Dagger. Each get() pulls a model and a view from the two
 * providers, constructs a new presenter with them, then runs the members injector over it before
 * returning it. The static create method only wraps the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AboutContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private final Provider<AboutContract.Model> modelProvider;

  private final Provider<AboutContract.View> viewProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> viewProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as given and fails later, when get() uses it.
    assert aboutPresenterMembersInjector != null;
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AboutPresenter get() {
    // A new presenter is built on every call, so no instance is shared between callers of this
    // factory.
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector, new AboutPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> viewProvider) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector, modelProvider, viewProvider);
  }
}
