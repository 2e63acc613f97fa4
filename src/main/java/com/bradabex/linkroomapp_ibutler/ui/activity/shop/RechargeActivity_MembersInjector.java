/*
 * Dagger MembersInjector that sets the mPresenter and mSPUtils fields of RechargeActivity from two
 * Providers. Each injectMembers call asks each provider for a value, presenter first, and create
 * only wraps the constructor.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public RechargeActivity_MembersInjector(
      Provider<RechargePresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first injectMembers call.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new RechargeActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // A null target fails at once with the message below, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }

}
