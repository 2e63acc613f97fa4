/*
 * Builds a CommunitySelectPresenter for Dagger from a model provider and a view provider, then
 * runs the members injector on the new instance. create only stores the three dependencies, and
 * every get call constructs a separate presenter.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunitySelectPresenter_Factory implements Factory<CommunitySelectPresenter> {
  private final MembersInjector<CommunitySelectPresenter> communitySelectPresenterMembersInjector;
  private final Provider<CommunitySelectContract.Model> modelProvider;
  private final Provider<CommunitySelectContract.View> viewProvider;

  public CommunitySelectPresenter_Factory(
      MembersInjector<CommunitySelectPresenter> communitySelectPresenterMembersInjector,
      Provider<CommunitySelectContract.Model> modelProvider,
      Provider<CommunitySelectContract.View> viewProvider) {
    // These null checks take effect only when Java assertions are enabled; otherwise a null is
    // stored as passed.
    assert communitySelectPresenterMembersInjector != null;
    this.communitySelectPresenterMembersInjector = communitySelectPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommunitySelectPresenter get() {
    // Constructor injection supplies the model and view first, then the members injector completes
    // the instance before it is returned.
    return MembersInjectors.injectMembers(
        communitySelectPresenterMembersInjector,
        new CommunitySelectPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CommunitySelectPresenter> create(
      MembersInjector<CommunitySelectPresenter> communitySelectPresenterMembersInjector,
      Provider<CommunitySelectContract.Model> modelProvider,
      Provider<CommunitySelectContract.View> viewProvider) {
    // Static helper that only wraps the dependencies; no presenter exists until get is called.
    return new CommunitySelectPresenter_Factory(
        communitySelectPresenterMembersInjector, modelProvider, viewProvider);
  }
}
