/*
 * Builds a CommunityPresenter for Dagger by pulling a model and a view from their providers and
 * running the members injector on the result. create only stores the dependencies, and each get
 * call constructs a fresh presenter.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
    private final MembersInjector<CommunityPresenter> communityPresenterMembersInjector;
    private final Provider<CommunityContract.Model> modelProvider;
    private final Provider<CommunityContract.View> viewProvider;

    public CommunityPresenter_Factory(MembersInjector<CommunityPresenter> communityPresenterMembersInjector,
                                      Provider<CommunityContract.Model> modelProvider,
                                      Provider<CommunityContract.View> viewProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is kept as passed.
        assert communityPresenterMembersInjector != null;
        this.communityPresenterMembersInjector = communityPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public CommunityPresenter get() {
        // The constructor receives the provided model and view, then the members injector
        // completes the instance before it is returned.
        return MembersInjectors.injectMembers(
                communityPresenterMembersInjector, new CommunityPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<CommunityPresenter> create(
            MembersInjector<CommunityPresenter> communityPresenterMembersInjector,
            Provider<CommunityContract.Model> modelProvider,
            Provider<CommunityContract.View> viewProvider) {
        // Static helper that only wraps the three dependencies; nothing is constructed until get
        // is called.
        return new CommunityPresenter_Factory(communityPresenterMembersInjector, modelProvider, viewProvider);
    }
}
