/*
 * Fills a ScanQrcodeActivity's mPresenter and mSPUtils fields from two providers. create is the
 * static factory, and each injectMembers call invokes get on both providers.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanQrcodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQrcodeActivity_MembersInjector implements MembersInjector<ScanQrcodeActivity> {
  private final Provider<ScanQrcodePresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ScanQrcodeActivity_MembersInjector(
      Provider<ScanQrcodePresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts are checked only when the JVM has assertions enabled; otherwise a null
    // provider shows up later, when get is called during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ScanQrcodeActivity> create(
      Provider<ScanQrcodePresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ScanQrcodeActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ScanQrcodeActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
