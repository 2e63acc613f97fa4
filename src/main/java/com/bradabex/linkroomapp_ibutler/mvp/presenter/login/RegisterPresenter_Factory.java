/*
 * Supplies RegisterPresenter instances for Dagger. Each call to get builds a new presenter from
 * the model and view providers, then applies the members injector before returning it. The static
 * create method wires the three dependencies together.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import com.bradabex.linkroomapp_ibutler.mvp.contract.login.RegisterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
    private final Provider<RegisterContract.Model> modelProvider;
    private final Provider<RegisterContract.View> viewProvider;

    public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> registerPresenterMembersInjector, Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View> viewProvider) {  
        // These null checks apply only when Java assertions are enabled.
        assert registerPresenterMembersInjector != null;
        this.registerPresenterMembersInjector = registerPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public RegisterPresenter get() {  
        // Constructor injection runs first and member injection second; nothing is cached between
        // calls.
        return MembersInjectors.injectMembers(registerPresenterMembersInjector, new RegisterPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> registerPresenterMembersInjector, Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View> viewProvider){  
        return new RegisterPresenter_Factory(registerPresenterMembersInjector, modelProvider, viewProvider);
    }
}
