/*
 * Dagger members injector for PwdloginActivity: it stores a presenter provider and an SPUtils
 * provider. injectMembers writes one value from each into the activity's inherited mPresenter and
 * mSPUtils fields.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PwdloginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdloginActivity_MembersInjector implements MembersInjector<PwdloginActivity> {
  private final Provider<PwdloginPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public PwdloginActivity_MembersInjector(
      Provider<PwdloginPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider first
    // fails inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<PwdloginActivity> create(
      Provider<PwdloginPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new PwdloginActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(PwdloginActivity instance) {
    // A null activity is rejected first; get() is called on every injection, so the provider's
    // scope decides whether a presenter is reused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
