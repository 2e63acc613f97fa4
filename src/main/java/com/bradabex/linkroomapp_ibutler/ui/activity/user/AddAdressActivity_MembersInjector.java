/*
 * Assigns AddAdressActivity's mPresenter and mSPUtils from the two providers given to create or
 * the constructor. Each injectMembers call takes a fresh value from each provider, presenter
 * first. The asserts reject null providers only when assertions are enabled. A null activity
 * throws NullPointerException before either provider is asked for a value.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.AddAdressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAdressActivity_MembersInjector implements MembersInjector<AddAdressActivity> {
  private final Provider<AddAdressPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public AddAdressActivity_MembersInjector(
      Provider<AddAdressPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<AddAdressActivity> create(
      Provider<AddAdressPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new AddAdressActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(AddAdressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
