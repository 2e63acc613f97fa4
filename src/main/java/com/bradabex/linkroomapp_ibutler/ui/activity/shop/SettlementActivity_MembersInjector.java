/*
 * Supplies a SettlementActivity with its presenter and SPUtils, pulling one instance from each
 * Dagger Provider every time the activity is injected.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.SettlementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementActivity_MembersInjector
    implements MembersInjector<SettlementActivity> {
  private final Provider<SettlementPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public SettlementActivity_MembersInjector(
      Provider<SettlementPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<SettlementActivity> create(
      Provider<SettlementPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new SettlementActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(SettlementActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so sharing of instances depends on each provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
