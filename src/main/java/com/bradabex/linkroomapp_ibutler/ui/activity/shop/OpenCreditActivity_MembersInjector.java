/*
 * Fills an OpenCreditActivity's mPresenter and mSPUtils fields from the two providers given to
 * create or to the constructor.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OpenCreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenCreditActivity_MembersInjector
    implements MembersInjector<OpenCreditActivity> {
  private final Provider<OpenCreditPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public OpenCreditActivity_MembersInjector(
      Provider<OpenCreditPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // Checked only when assertions are enabled; with them off, a null provider surfaces later,
    // when injectMembers calls get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<OpenCreditActivity> create(
      Provider<OpenCreditPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new OpenCreditActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(OpenCreditActivity instance) {
    // Rejects a null target up front, so no field is set and no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection pulls fresh values from both providers; whether those objects are shared
    // depends on the providers' scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
