/*
 * Injects the LoginActivity's presenter and SPUtils fields from two Dagger providers, which create
 * stores once and which injectMembers reads on every call.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The target fields mPresenter and mSPUtils must be visible from this package, because they are
 * assigned directly rather than through setters.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<SPUtils> mSPUtilsProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is only noticed on first use in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPUtilsProvider != null;
    this.mSPUtilsProvider = mSPUtilsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider, Provider<SPUtils> mSPUtilsProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mSPUtilsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether a new or shared instance is injected depends
    // on how each provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSPUtils = mSPUtilsProvider.get();
  }
}
