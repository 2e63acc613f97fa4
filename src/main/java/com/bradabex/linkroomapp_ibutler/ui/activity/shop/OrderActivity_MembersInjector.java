/*
 * Fills the injected fields of an OrderActivity: each injectMembers call takes one value from the
 * presenter provider and one from the SPUtils provider, and stores them in mPresenter and
 * mSPUtils. create builds the injector from those two providers.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public OrderActivity_MembersInjector(
      Provider<OrderPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<OrderPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new OrderActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether the same presenter is reused depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
