/*
 * Fills an activity's presenter and SPUtils fields from two providers, calling get() on each every
 * time injectMembers runs. Build it with create using non-null providers, then call injectMembers
 * on the activity before those fields are read.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ApplyRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
  private final Provider<ApplyRefundPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public ApplyRefundActivity_MembersInjector(
      Provider<ApplyRefundPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<ApplyRefundActivity> create(
      Provider<ApplyRefundPresenter> mPresenterProvider,
      Provider<SPUtils> mSPUtilsProvider) {
    return new ApplyRefundActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new object or a shared one depends on how each provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
