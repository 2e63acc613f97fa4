/*
 * Builds PerfectProfilePresenter instances for Dagger. Each call to get takes a model and a view
 * from their providers, constructs a new presenter with them, and then runs the members injector
 * on it before returning it. create is the static entry point that wires the three dependencies
 * together.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import com.bradabex.linkroomapp_ibutler.mvp.contract.login.PerfectProfileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PerfectProfilePresenter_Factory implements Factory<PerfectProfilePresenter> {
    private final MembersInjector<PerfectProfilePresenter> perfectProfilePresenterMembersInjector;
    private final Provider<PerfectProfileContract.Model> modelProvider;
    private final Provider<PerfectProfileContract.View> viewProvider;

    public PerfectProfilePresenter_Factory(MembersInjector<PerfectProfilePresenter> perfectProfilePresenterMembersInjector, Provider<PerfectProfileContract.Model> modelProvider, Provider<PerfectProfileContract.View> viewProvider) {  
        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored without a check.
        assert perfectProfilePresenterMembersInjector != null;
        this.perfectProfilePresenterMembersInjector = perfectProfilePresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PerfectProfilePresenter get() {  
        // No instance is cached, so every call yields a fresh presenter; members are injected
        // after the constructor has run.
        return MembersInjectors.injectMembers(perfectProfilePresenterMembersInjector, new PerfectProfilePresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<PerfectProfilePresenter> create(MembersInjector<PerfectProfilePresenter> perfectProfilePresenterMembersInjector, Provider<PerfectProfileContract.Model> modelProvider, Provider<PerfectProfileContract.View> viewProvider){  
        return new PerfectProfilePresenter_Factory(perfectProfilePresenterMembersInjector, modelProvider, viewProvider);
    }
}
