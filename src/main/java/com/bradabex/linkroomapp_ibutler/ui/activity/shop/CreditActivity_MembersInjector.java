/*
 * Fills the injected fields of a CreditActivity from two Dagger providers. create or the
 * constructor stores the providers, and each injectMembers call takes a value from both and
 * assigns mPresenter and mSPUtils on the given activity.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditActivity_MembersInjector
    implements MembersInjector<CreditActivity> {
  private final Provider<CreditPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public CreditActivity_MembersInjector(
      Provider<CreditPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // Checked only when Java assertions are enabled; with them off, the providers are stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CreditActivity> create(
      Provider<CreditPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new CreditActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CreditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two activities share a presenter depends on
    // the scope bound in the component.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
