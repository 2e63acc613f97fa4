/*
 * Sets the activity's injected fields from two providers, one for the presenter and one for the
 * SPUtils helper. create wraps the providers, and injectMembers then fills both fields of the
 * given activity.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunitySelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunitySelectActivity_MembersInjector implements MembersInjector<CommunitySelectActivity> {
  private final Provider<CommunitySelectPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public CommunitySelectActivity_MembersInjector(
      Provider<CommunitySelectPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    // These assertions run only when the JVM enables them; otherwise a null provider gets through
    // here and fails later with a NullPointerException in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CommunitySelectActivity> create(
      Provider<CommunitySelectPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    return new CommunitySelectActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CommunitySelectActivity instance) {
    // A null activity is rejected up front, and each provider's get is called again on every
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
