/*
 * Dagger members injector for OrderCancelFragment: it keeps one provider for the presenter and one
 * for SPUtils, and injectMembers takes a value from each and writes it into the fragment's fields.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderCancelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelFragment_MembersInjector implements MembersInjector<OrderCancelFragment> {
  private final Provider<OrderCancelPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public OrderCancelFragment_MembersInjector(
      Provider<OrderCancelPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<OrderCancelFragment> create(
      Provider<OrderCancelPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    return new OrderCancelFragment_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(OrderCancelFragment instance) {
    if (instance == null) {
      // A null target fails at once, before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }

}
