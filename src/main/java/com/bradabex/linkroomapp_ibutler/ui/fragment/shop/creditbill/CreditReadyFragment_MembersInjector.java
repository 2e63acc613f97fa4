/*
 * Fills the two injected fields of a CreditReadyFragment from the providers it was built with.
 * Each injectMembers call asks mPresenterProvider and mSPUtilsProvider for a value and writes it
 * into mPresenter and mSPUtils; create is a static shortcut for the constructor.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditReadyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditReadyFragment_MembersInjector implements MembersInjector<CreditReadyFragment> {
  private final Provider<CreditReadyPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public CreditReadyFragment_MembersInjector(
      Provider<CreditReadyPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These are Java asserts, so they run only when assertions are enabled; otherwise a null
    // provider fails later, inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CreditReadyFragment> create(
      Provider<CreditReadyPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new CreditReadyFragment_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CreditReadyFragment instance) {
    // A null fragment is rejected with an explicit message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
