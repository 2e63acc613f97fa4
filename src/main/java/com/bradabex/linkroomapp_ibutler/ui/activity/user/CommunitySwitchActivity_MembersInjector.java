/*
 * Dagger members injector for the activity: it holds two providers and, on each injectMembers
 * call, writes mPresenter and mSPUtils from them.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunitySwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommunitySwitchActivity_MembersInjector
    implements MembersInjector<CommunitySwitchActivity> {
  private final Provider<CommunitySwitchPresenter> mPresenterProvider;
  private final Provider<SPUtils> mSPUtilsProvider;

  public CommunitySwitchActivity_MembersInjector(
      Provider<CommunitySwitchPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    // These null checks run only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CommunitySwitchActivity> create(
      Provider<CommunitySwitchPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    return new CommunitySwitchActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CommunitySwitchActivity instance) {
    // Rejects a null target with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether the same objects come back depends on how they
    // are scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
