/*
 * A Dagger members injector that fills a CommunityActivity's mPresenter and mSPUtils fields from
 * two providers. The constructor or create stores the providers, and each injectMembers call asks
 * both providers for a value, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityActivity_MembersInjector implements MembersInjector<CommunityActivity> {
  private final Provider<CommunityPresenter> mPresenterProvider;
  private final Provider<SPUtils> mSPUtilsProvider;

  public CommunityActivity_MembersInjector(
      Provider<CommunityPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // Java asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at its first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<CommunityActivity> create(
      Provider<CommunityPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new CommunityActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(CommunityActivity instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
