/*
 * Fills a BillActivity's injected fields from two Dagger providers, one for the presenter and one
 * for SPUtils. The providers are fixed when the injector is built, and every injectMembers call
 * takes new values from them, so whether instances are shared depends on the providers' scope.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector< BillActivity > {
    private final Provider< BillPresenter > mPresenterProvider;
    private final Provider< SPUtils >     mSPUtilsProvider;

    public BillActivity_MembersInjector(
            Provider< BillPresenter > mPresenterProvider, Provider< SPUtils > mSPUtilsProvider ) {
        // These asserts run only when JVM assertions are enabled; without them a null provider
        // surfaces only when get is called.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mSPUtilsProvider != null;
        this.mSPUtilsProvider = mSPUtilsProvider;
    }

    public static MembersInjector< BillActivity > create(
            Provider< BillPresenter > mPresenterProvider, Provider< SPUtils > mSPUtilsProvider ) {
        return new BillActivity_MembersInjector( mPresenterProvider, mSPUtilsProvider );
    }

    @Override
    public void injectMembers( BillActivity instance ) {
        // A null activity is rejected before any provider is called.
        if ( instance == null ) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mSPUtils = mSPUtilsProvider.get();
    }
}
