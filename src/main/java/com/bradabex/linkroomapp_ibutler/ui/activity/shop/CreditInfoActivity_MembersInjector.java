/*
 * Fills a CreditInfoActivity's presenter and preference-store fields from two providers. The
 * constructor and create only keep the providers; injectMembers asks each one for a value when an
 * activity is injected.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditInfoActivity_MembersInjector
    implements MembersInjector<CreditInfoActivity> {
  private final Provider<CreditInfoPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public CreditInfoActivity_MembersInjector(
      Provider<CreditInfoPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts take effect only when Java assertions are enabled; otherwise a null provider
    // is kept and fails inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CreditInfoActivity> create(
      Provider<CreditInfoPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new CreditInfoActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CreditInfoActivity instance) {
    // A null activity causes an exception before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched first, then the preference store, each by its own call to get().
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
