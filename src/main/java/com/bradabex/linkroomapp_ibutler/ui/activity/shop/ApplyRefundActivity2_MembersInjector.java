/*
 * Dagger members injector for ApplyRefundActivity2. It holds two providers and, on each
 * injectMembers call, sets the activity's mPresenter and mSPUtils fields from them.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ApplyRefund2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity2_MembersInjector implements MembersInjector<ApplyRefundActivity2> {
  private final Provider<ApplyRefund2Presenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ApplyRefundActivity2_MembersInjector(
      Provider<ApplyRefund2Presenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // The asserts run only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ApplyRefundActivity2> create(
      Provider<ApplyRefund2Presenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new ApplyRefundActivity2_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity2 instance) {
    // A null target is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches fresh values through Provider.get, so whether two injections share a
    // presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
