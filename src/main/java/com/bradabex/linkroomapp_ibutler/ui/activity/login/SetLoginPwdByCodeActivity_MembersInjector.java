/*
 * Dagger members injector for SetLoginPwdByCodeActivity. It stores a SetLoginPwdByCodePresenter
 * provider and an SPUtils provider, and injectMembers assigns one value from each to the
 * activity's mPresenter and mSPUtils fields. Obtain it through create, and pass a non-null
 * activity or a NullPointerException is thrown.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.SetLoginPwdByCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 设置登录密码Activity注入类
 */
public final class SetLoginPwdByCodeActivity_MembersInjector implements MembersInjector<SetLoginPwdByCodeActivity> {
    private final Provider<SetLoginPwdByCodePresenter> mPresenterProvider;
    private final Provider<SPUtils> mSPUtilsProvider;

    public SetLoginPwdByCodeActivity_MembersInjector(
            Provider<SetLoginPwdByCodePresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
        // These checks run only with JVM assertions enabled. Without them, a null provider is
        // accepted here and fails on the first injectMembers call.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mSPUtilsProvider != null;
        this.mSPUtilsProvider = mSPUtilsProvider;
    }

    public static MembersInjector<SetLoginPwdByCodeActivity> create(
            Provider<SetLoginPwdByCodePresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
        return new SetLoginPwdByCodeActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
    }

    @Override
    public void injectMembers(SetLoginPwdByCodeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are queried on each call, so their scoping determines whether the
        // activity receives shared or fresh instances.
        instance.mPresenter = mPresenterProvider.get();
        instance.mSPUtils = mSPUtilsProvider.get();
    }
}
