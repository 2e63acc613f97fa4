/*
 * Sets mPresenter and mSPUtils on a SetPayPwdActivity from two Providers, calling get on each
 * provider every time injectMembers runs. create is a static factory that does the same as the
 * constructor.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.SetPayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPwdActivity_MembersInjector
    implements MembersInjector<SetPayPwdActivity> {
  private final Provider<SetPayPwdPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public SetPayPwdActivity_MembersInjector(
      Provider<SetPayPwdPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise null providers pass here
    // and fail later at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<SetPayPwdActivity> create(
      Provider<SetPayPwdPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new SetPayPwdActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
