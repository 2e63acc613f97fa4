/*
 * Injects a CreditUnReadyFragment's two fields from the providers passed in at construction.
 * injectMembers pulls one value from each provider and assigns mPresenter and mSPUtils, and the
 * static create method simply calls the constructor.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditUnReadyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditUnReadyFragment_MembersInjector implements MembersInjector<CreditUnReadyFragment> {
  private final Provider<CreditUnReadyPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public CreditUnReadyFragment_MembersInjector(
      Provider<CreditUnReadyPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // Plain Java asserts check only when assertions are enabled; otherwise a null provider
    // surfaces later, when injectMembers calls get on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CreditUnReadyFragment> create(
      Provider<CreditUnReadyPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new CreditUnReadyFragment_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CreditUnReadyFragment instance) {
    // Rejects a null target with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
