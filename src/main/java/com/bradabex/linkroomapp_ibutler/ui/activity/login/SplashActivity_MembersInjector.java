/*
 * Dagger member injector for SplashActivity. It holds providers for the presenter and the SPUtils
 * instance, and on each injectMembers call it writes one value from each into the activity's
 * mPresenter and mSPUtils fields.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
