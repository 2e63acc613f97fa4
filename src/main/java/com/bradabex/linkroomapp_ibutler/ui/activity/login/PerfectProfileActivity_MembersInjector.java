/*
 * Dagger members injector for PerfectProfileActivity. It holds one presenter provider and one
 * SPUtils provider. injectMembers copies a value from each into the activity's mPresenter and
 * mSPUtils fields. Callers get an instance through create and must pass a non-null activity.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.PerfectProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 完善资料Activity注入
 */
public final class PerfectProfileActivity_MembersInjector implements MembersInjector<PerfectProfileActivity> {
    private final Provider<PerfectProfilePresenter> mPresenterProvider;

    private final Provider<SPUtils> mSPUtilsProvider;

    public PerfectProfileActivity_MembersInjector(Provider<PerfectProfilePresenter> mPresenterProvider,
            Provider<SPUtils> mSPUtilsProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored, and the failure appears later, inside injectMembers.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mSPUtilsProvider != null;
        this.mSPUtilsProvider = mSPUtilsProvider;
    }

    public static MembersInjector<PerfectProfileActivity> create(
            Provider<PerfectProfilePresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
        return new PerfectProfileActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
    }

    @Override
    public void injectMembers(PerfectProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are asked again on every call, so whether the activity shares an instance
        // or gets a new one depends on how the providers are scoped.
        instance.mPresenter = mPresenterProvider.get();
        instance.mSPUtils = mSPUtilsProvider.get();
    }
}
