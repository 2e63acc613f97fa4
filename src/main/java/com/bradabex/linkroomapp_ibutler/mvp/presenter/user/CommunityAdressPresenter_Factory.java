/*
 * Builds a CommunityAdressPresenter for Dagger from a model provider and a view provider, then
 * runs the members injector on the new instance. create only wraps the three dependencies, and get
 * asks both providers for values on each call, so every get constructs a new presenter.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityAdressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityAdressPresenter_Factory implements Factory<CommunityAdressPresenter> {
    private final MembersInjector<CommunityAdressPresenter> communityAdressPresenterMembersInjector;
    private final Provider<CommunityAdressContract.Model> modelProvider;
    private final Provider<CommunityAdressContract.View> viewProvider;

    public CommunityAdressPresenter_Factory(MembersInjector<CommunityAdressPresenter> communityAdressPresenterMembersInjector,
                                            Provider<CommunityAdressContract.Model> modelProvider,
                                            Provider<CommunityAdressContract.View> viewProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null dependency
        // is stored without complaint.
        assert communityAdressPresenterMembersInjector != null;
        this.communityAdressPresenterMembersInjector = communityAdressPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public CommunityAdressPresenter get() {
        // Constructor injection happens first, then the members injector fills any injected fields
        // or methods before the instance is returned.
        return MembersInjectors.injectMembers(communityAdressPresenterMembersInjector, new CommunityAdressPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<CommunityAdressPresenter> create(MembersInjector<CommunityAdressPresenter> communityAdressPresenterMembersInjector,
                                                           Provider<CommunityAdressContract.Model> modelProvider,
                                                           Provider<CommunityAdressContract.View> viewProvider) {
        // Static helper that just stores the dependencies; no presenter is built until get is
        // called.
        return new CommunityAdressPresenter_Factory(communityAdressPresenterMembersInjector, modelProvider, viewProvider);
    }
}
