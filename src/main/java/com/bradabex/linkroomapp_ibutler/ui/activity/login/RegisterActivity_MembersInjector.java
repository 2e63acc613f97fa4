/*
 * Dagger members injector for RegisterActivity. It keeps a RegisterPresenter provider and an
 * SPUtils provider, and injectMembers writes one value from each into the activity's mPresenter
 * and mSPUtils fields. Instances come from create, and a null activity is rejected.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注册Activity注入类
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterPresenter> mPresenterProvider;
    private final Provider<SPUtils> mSPUtilsProvider;

    public RegisterActivity_MembersInjector(
            Provider<RegisterPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
        // The asserts are skipped unless JVM assertions are on, in which case a null provider
        // would only fail at injectMembers.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mSPUtilsProvider != null;
        this.mSPUtilsProvider = mSPUtilsProvider;
    }

    public static MembersInjector<RegisterActivity> create(
            Provider<RegisterPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
        return new RegisterActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call fetches from both providers, so the providers' scoping decides whether
        // instances are shared.
        instance.mPresenter = mPresenterProvider.get();
        instance.mSPUtils = mSPUtilsProvider.get();
    }
}
