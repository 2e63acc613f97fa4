/*
 * Supplies a BuyerListActivity with its presenter and SPUtils through Dagger. create() wraps the
 * two providers, and each injectMembers() call writes one get() result from each provider into the
 * activity's fields. Whether repeated injections share an instance depends on how each provider is
 * scoped.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BuyerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter and mSPUtils of a BuyerListActivity from its providers, calling get() once for
 * each injection.
 */
public final class BuyerListActivity_MembersInjector
    implements MembersInjector<BuyerListActivity> {
  private final Provider<BuyerListPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public BuyerListActivity_MembersInjector(
      Provider<BuyerListPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored as is and fails with a NullPointerException at the first injectMembers() call.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<BuyerListActivity> create(
      Provider<BuyerListPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new BuyerListActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(BuyerListActivity instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
