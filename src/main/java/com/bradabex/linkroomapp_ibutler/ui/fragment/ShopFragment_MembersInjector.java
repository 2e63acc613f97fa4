/*
 * Fills a ShopFragment's presenter and its SharedPreferences helper from the two providers given
 * at construction, calling each provider's get once per injectMembers call.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ShopPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ShopFragment_MembersInjector(
      Provider<ShopPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<ShopPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ShopFragment_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
