/*
 * A Dagger members injector for ShopDetailsActivity. create builds one from a presenter provider
 * and an SPUtils provider. injectMembers fills the activity's mPresenter and mSPUtils fields from
 * those providers and throws NullPointerException for a null activity.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailsActivity_MembersInjector
    implements MembersInjector<ShopDetailsActivity> {
  private final Provider<ShopDetailsPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ShopDetailsActivity_MembersInjector(
      Provider<ShopDetailsPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts run only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ShopDetailsActivity> create(
      Provider<ShopDetailsPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ShopDetailsActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ShopDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the providers' own scoping decides whether instances
    // are shared.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
