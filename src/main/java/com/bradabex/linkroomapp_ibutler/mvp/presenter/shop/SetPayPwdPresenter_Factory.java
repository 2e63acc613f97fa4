/*
 * Dagger factory for SetPayPwdPresenter. get() takes a model and a view from the providers, calls
 * the @Inject constructor, runs the members injector on the result and returns it, building a
 * fresh presenter each time.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SetPayPwdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This class should only be accessed from generated code, it will be called by Dagger.
 */
public final class SetPayPwdPresenter_Factory implements Factory<SetPayPwdPresenter> {
  private final MembersInjector<SetPayPwdPresenter> setPayPwdPresenterMembersInjector;

  private final Provider<SetPayPwdContract.Model> modelProvider;

  private final Provider<SetPayPwdContract.View> viewProvider;

  public SetPayPwdPresenter_Factory(
      MembersInjector<SetPayPwdPresenter> setPayPwdPresenterMembersInjector,
      Provider<SetPayPwdContract.Model> modelProvider,
      Provider<SetPayPwdContract.View> viewProvider) {
    // Java asserts are skipped unless assertions are enabled at runtime, so with default settings
    // null providers are accepted here and only surface when get() calls them.
    assert setPayPwdPresenterMembersInjector != null;
    this.setPayPwdPresenterMembersInjector = setPayPwdPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SetPayPwdPresenter get() {
    return MembersInjectors.injectMembers(
        setPayPwdPresenterMembersInjector,
        new SetPayPwdPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory.
   */
  public static Factory<SetPayPwdPresenter> create(
      MembersInjector<SetPayPwdPresenter> setPayPwdPresenterMembersInjector,
      Provider<SetPayPwdContract.Model> modelProvider,
      Provider<SetPayPwdContract.View> viewProvider) {
    return new SetPayPwdPresenter_Factory(
        setPayPwdPresenterMembersInjector, modelProvider, viewProvider);
  }
}
