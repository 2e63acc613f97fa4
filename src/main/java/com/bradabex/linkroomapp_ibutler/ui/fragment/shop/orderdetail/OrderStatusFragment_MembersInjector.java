/*
 * Dagger members injector for OrderStatusFragment: it holds providers for the presenter and the
 * shared SPUtils, and injectMembers asks each provider for a value and stores it in the fragment's
 * mPresenter and mSPUtils fields.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatusFragment_MembersInjector implements MembersInjector<OrderStatusFragment> {
  private final Provider<OrderStatusPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public OrderStatusFragment_MembersInjector(
      Provider<OrderStatusPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails later, when get() is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<OrderStatusFragment> create(
      Provider<OrderStatusPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new OrderStatusFragment_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(OrderStatusFragment instance) {
    // A null fragment is rejected straight away with a clear message, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new or a shared object depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
