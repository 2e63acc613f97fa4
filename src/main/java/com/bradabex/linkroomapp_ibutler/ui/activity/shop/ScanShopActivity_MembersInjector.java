/*
 * Dagger injector for ScanShopActivity. It keeps one provider each for the presenter and SPUtils,
 * and on every injectMembers call it asks both providers for a value and assigns them to the
 * activity's mPresenter and mSPUtils fields.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanShopActivity_MembersInjector implements MembersInjector<ScanShopActivity> {
  private final Provider<ScanShopPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ScanShopActivity_MembersInjector(Provider<ScanShopPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {  
    // These asserts only check when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ScanShopActivity> create(Provider<ScanShopPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {  
      return new ScanShopActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ScanShopActivity instance) {  
    // A null activity fails at once with NullPointerException before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }

}
