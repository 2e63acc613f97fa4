/*
 * Sets a ShoppingCarActivity's mPresenter and mSPUtils from two providers, calling each provider's
 * get() once per injectMembers call.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShoppingCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCarActivity_MembersInjector implements MembersInjector<ShoppingCarActivity> {
  private final Provider<ShoppingCarPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ShoppingCarActivity_MembersInjector(
      Provider<ShoppingCarPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // The asserts check only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ShoppingCarActivity> create(
      Provider<ShoppingCarPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ShoppingCarActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ShoppingCarActivity instance) {
    // A null instance throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must be accessible from this package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
