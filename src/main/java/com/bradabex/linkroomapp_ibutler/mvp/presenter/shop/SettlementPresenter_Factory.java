/*
 * Dagger factory for SettlementPresenter. Each get() takes a model and a view from the providers,
 * constructs a new presenter and applies the members injector to it before returning it. create()
 * is a static shortcut to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SettlementContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettlementPresenter_Factory implements Factory<SettlementPresenter> {
    private final MembersInjector<SettlementPresenter> settlementPresenterMembersInjector;
    private final Provider<SettlementContract.Model> modelProvider;
    private final Provider<SettlementContract.View> viewProvider;

    public SettlementPresenter_Factory(
            MembersInjector<SettlementPresenter> settlementPresenterMembersInjector,
            Provider<SettlementContract.Model> modelProvider,
            Provider<SettlementContract.View> viewProvider) {
        // These asserts are skipped when Java assertions are disabled, which is the default. A
        // null then passes through and surfaces only when get() calls the provider or injector.
        assert settlementPresenterMembersInjector != null;
        this.settlementPresenterMembersInjector = settlementPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public SettlementPresenter get() {
        // A new presenter is built on every call; nothing is cached here.
        return MembersInjectors.injectMembers(
                settlementPresenterMembersInjector,
                new SettlementPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<SettlementPresenter> create(
            MembersInjector<SettlementPresenter> settlementPresenterMembersInjector,
            Provider<SettlementContract.Model> modelProvider,
            Provider<SettlementContract.View> viewProvider) {
        return new SettlementPresenter_Factory(
                settlementPresenterMembersInjector, modelProvider, viewProvider);
    }
}
