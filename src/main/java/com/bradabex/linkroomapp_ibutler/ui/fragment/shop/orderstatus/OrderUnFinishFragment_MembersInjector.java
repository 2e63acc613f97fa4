/*
 * Fills a fragment's injected fields from two providers, calling get() on each at injection time
 * and writing the presenter and the SPUtils object straight into the instance. The constructor
 * asserts that both providers are non-null, and create is a static factory around it.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.OrderUnFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderUnFinishFragment_MembersInjector implements MembersInjector<OrderUnFinishFragment> {
  private final Provider<OrderUnFinishPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public OrderUnFinishFragment_MembersInjector(
      Provider<OrderUnFinishPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<OrderUnFinishFragment> create(
      Provider<OrderUnFinishPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    return new OrderUnFinishFragment_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(OrderUnFinishFragment instance) {
    // A null target is rejected with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
