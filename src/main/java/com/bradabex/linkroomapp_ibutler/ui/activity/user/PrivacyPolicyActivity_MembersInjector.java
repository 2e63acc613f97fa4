/*
 * Dagger members injector for PrivacyPolicyActivity: it holds one provider for the presenter and
 * one for SPUtils. injectMembers writes a value from each into the activity's inherited mPresenter
 * and mSPUtils fields, calling get() on both every time.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.PrivacyPolicyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<PrivacyPolicyPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<PrivacyPolicyPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider first
    // fails inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<PrivacyPolicyPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new PrivacyPolicyActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
