/*
 * Fills a MainFragment's presenter and its SharedPreferences helper from the two providers given
 * at construction, calling each provider's get once per injectMembers call.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public MainFragment_MembersInjector(
      Provider<MainPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any field write is attempted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
