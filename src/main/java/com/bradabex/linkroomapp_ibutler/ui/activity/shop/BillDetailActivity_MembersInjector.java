/*
 * Dagger injector for BillDetailActivity. create() or the constructor stores two providers, and
 * injectMembers takes one value from each and assigns it to the activity, presenter first. get()
 * is called on every injection, so whether instances are shared depends on the providers.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BillDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BillDetailActivity's mPresenter and mSPUtils from the given providers. Those fields must stay
 * non-private for these assignments to compile.
 */
public final class BillDetailActivity_MembersInjector
    implements MembersInjector<BillDetailActivity> {
  private final Provider<BillDetailPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public BillDetailActivity_MembersInjector(
      Provider<BillDetailPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // assert only runs when assertions are enabled. Otherwise a null provider shows up as a
    // NullPointerException at get() in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<BillDetailActivity> create(
      Provider<BillDetailPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new BillDetailActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(BillDetailActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are overwritten on each call, so injecting twice replaces the earlier presenter
    // reference.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
