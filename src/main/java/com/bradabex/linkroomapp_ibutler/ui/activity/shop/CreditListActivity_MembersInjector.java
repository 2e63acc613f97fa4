/*
 * Fills a CreditListActivity's mPresenter and mSPUtils fields from two providers, taking one get()
 * from each on every injection.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.CreditListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditListActivity_MembersInjector
    implements MembersInjector<CreditListActivity> {
  private final Provider<CreditListPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public CreditListActivity_MembersInjector(
      Provider<CreditListPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CreditListActivity> create(
      Provider<CreditListPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new CreditListActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CreditListActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared object depends on how the providers are scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
