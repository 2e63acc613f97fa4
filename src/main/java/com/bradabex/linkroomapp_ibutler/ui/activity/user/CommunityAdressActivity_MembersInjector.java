/*
 * A Dagger members injector for CommunityAdressActivity that sets its mPresenter and mSPUtils
 * fields. The two providers are stored once through the constructor or the static create factory.
 * Every injectMembers call then asks each provider for a value, so sharing between activities
 * follows the providers' scoping.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityAdressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityAdressActivity_MembersInjector implements MembersInjector<CommunityAdressActivity> {
  private final Provider<CommunityAdressPresenter> mPresenterProvider;
  private final Provider<SPUtils> mSPUtilsProvider;

  public CommunityAdressActivity_MembersInjector(
      Provider<CommunityAdressPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise a null provider fails
    // only when get() is first called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CommunityAdressActivity> create(
      Provider<CommunityAdressPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new CommunityAdressActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CommunityAdressActivity instance) {
    // A null activity is rejected with NullPointerException before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
