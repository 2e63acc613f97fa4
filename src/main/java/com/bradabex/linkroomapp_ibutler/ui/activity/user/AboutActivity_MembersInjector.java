/*
 * Fills AboutActivity's injected fields from two Dagger providers. create or the constructor
 * stores the providers, and each injectMembers call takes a fresh value from each provider and
 * assigns mPresenter and then mSPUtils. The asserts check the providers only when assertions are
 * enabled. A null activity fails with NullPointerException before any provider is used.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public AboutActivity_MembersInjector(
      Provider<AboutPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
