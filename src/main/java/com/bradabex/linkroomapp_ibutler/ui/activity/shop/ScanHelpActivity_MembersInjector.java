/*
 * Fills a ScanHelpActivity's mPresenter and mSPUtils fields from two providers. create is the
 * static factory, and each injectMembers call invokes get on both providers.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanHelpActivity_MembersInjector implements MembersInjector<ScanHelpActivity> {
  private final Provider<ScanHelpPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ScanHelpActivity_MembersInjector(
      Provider<ScanHelpPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces only when injectMembers calls get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ScanHelpActivity> create(
      Provider<ScanHelpPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ScanHelpActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ScanHelpActivity instance) {
    // A null activity fails at once with an explicit message, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
