/*
 * Sets the activity's mPresenter and mSPUtils fields from two providers. The constructor and
 * create only store the providers, and each injectMembers call asks each provider for a value with
 * get().
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShoppingCar2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCar2Activity_MembersInjector implements MembersInjector<ShoppingCar2Activity> {
  private final Provider<ShoppingCar2Presenter> mPresenterProvider;
  private final Provider<SPUtils> mSPUtilsProvider;

  public ShoppingCar2Activity_MembersInjector(
      Provider<ShoppingCar2Presenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider fails on the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ShoppingCar2Activity> create(
      Provider<ShoppingCar2Presenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ShoppingCar2Activity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ShoppingCar2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
