/*
 * Builds PrivacyPolicyPresenter instances for injection. Each get() takes a model and a view from
 * the stored providers, constructs the presenter, and runs the members injector on it before
 * handing it out. create wraps the constructor as a static call.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PrivacyPolicyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  private final MembersInjector<PrivacyPolicyPresenter> privacyPolicyPresenterMembersInjector;

  private final Provider<PrivacyPolicyContract.Model> modelProvider;

  private final Provider<PrivacyPolicyContract.View> viewProvider;

  public PrivacyPolicyPresenter_Factory(
      MembersInjector<PrivacyPolicyPresenter> privacyPolicyPresenterMembersInjector,
      Provider<PrivacyPolicyContract.Model> modelProvider,
      Provider<PrivacyPolicyContract.View> viewProvider) {
    // Null checks here run only when assertions are enabled. With them off, a null provider fails
    // later, when get() first calls it.
    assert privacyPolicyPresenterMembersInjector != null;
    this.privacyPolicyPresenterMembersInjector = privacyPolicyPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // Every call builds a new presenter with freshly provided model and view. Nothing is cached,
    // and member injection follows the constructor.
    return MembersInjectors.injectMembers(
        privacyPolicyPresenterMembersInjector,
        new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<PrivacyPolicyPresenter> create(
      MembersInjector<PrivacyPolicyPresenter> privacyPolicyPresenterMembersInjector,
      Provider<PrivacyPolicyContract.Model> modelProvider,
      Provider<PrivacyPolicyContract.View> viewProvider) {
    return new PrivacyPolicyPresenter_Factory(
        privacyPolicyPresenterMembersInjector, modelProvider, viewProvider);
  }
}
