/*
 * Dagger members injector for ProclaimActivity. Each injectMembers call assigns mPresenter and
 * mSPUtils from the two providers it was built with.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ProclaimPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProclaimActivity_MembersInjector
    implements MembersInjector<ProclaimActivity> {
  private final Provider<ProclaimPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ProclaimActivity_MembersInjector(
      Provider<ProclaimPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ProclaimActivity> create(
      Provider<ProclaimPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ProclaimActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ProclaimActivity instance) {
    // A null activity is rejected up front rather than failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether instances are shared depends on how the
    // providers are scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
