/*
 * Fills a CreditComfirmActivity's presenter and preference-store fields from two providers. create
 * and the constructor only store the providers; nothing is fetched until injectMembers runs.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditComfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditComfirmActivity_MembersInjector
    implements MembersInjector<CreditComfirmActivity> {
  private final Provider<CreditComfirmPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public CreditComfirmActivity_MembersInjector(
      Provider<CreditComfirmPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts take effect only when Java assertions are enabled; otherwise a null provider
    // is stored and fails later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CreditComfirmActivity> create(
      Provider<CreditComfirmPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new CreditComfirmActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CreditComfirmActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value at injection time, presenter first and then the
    // preference store.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
