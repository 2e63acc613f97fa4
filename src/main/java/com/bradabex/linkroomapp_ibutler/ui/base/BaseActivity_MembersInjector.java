/*
 * Fills a BaseActivity's presenter and SPUtils fields from two Dagger providers. create builds the
 * injector, and injectMembers writes both fields in one call.
 */
package com.bradabex.linkroomapp_ibutler.ui.base;

import com.blankj.utilcode.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;
  private final Provider<SPUtils> mSPUtilsProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // only found when injectMembers calls get on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider, mSPUtilsProvider);
  }

  /**
   * Asks each provider for a value on every call, so whether the activity shares an instance
   * depends on the provider's own scope. A null activity throws at once.
   */
  @Override
  public void injectMembers(BaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
