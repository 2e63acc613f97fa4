/*
 * Fills a fragment's presenter and SPUtils from two Dagger providers. create only wraps the
 * providers. Each injectMembers call pulls a fresh value from each provider and assigns mPresenter
 * and mSPUtils, and it is reached through the component's inject call in initComponent.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderDetailInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailInfo2Fragment_MembersInjector implements MembersInjector<OrderDetailInfo2Fragment> {
  private final Provider<OrderDetailInfoPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public OrderDetailInfo2Fragment_MembersInjector(
      Provider<OrderDetailInfoPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    // These null checks run only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<OrderDetailInfo2Fragment> create(
      Provider<OrderDetailInfoPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    return new OrderDetailInfo2Fragment_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(OrderDetailInfo2Fragment instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
