/*
 * Injects a ShopInfoActivity by setting its presenter and SPUtils fields from the two providers
 * given at construction, with create as a static factory for the same constructor. injectMembers
 * throws NullPointerException for a null activity and calls each provider's get once per
 * injection.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInfoActivity_MembersInjector
    implements MembersInjector<ShopInfoActivity> {
  private final Provider<ShopInfoPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ShopInfoActivity_MembersInjector(
      Provider<ShopInfoPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // Java assertions run only when they are enabled, so a null provider otherwise passes here and
    // fails later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ShopInfoActivity> create(
      Provider<ShopInfoPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ShopInfoActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ShopInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
