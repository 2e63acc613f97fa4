/*
 * Dagger factory that builds a new ProclaimPresenter on each get() call. It takes a model and a
 * view from their providers and passes them to the constructor, then runs the members injector on
 * the new instance. The constructor and create take the same three dependencies, and each must be
 * non-null.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ProclaimContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProclaimPresenter_Factory implements Factory<ProclaimPresenter> {
  private final MembersInjector<ProclaimPresenter> proclaimPresenterMembersInjector;
  private final Provider<ProclaimContract.Model> modelProvider;
  private final Provider<ProclaimContract.View> viewProvider;
  public ProclaimPresenter_Factory(
      MembersInjector<ProclaimPresenter> proclaimPresenterMembersInjector,
      Provider<ProclaimContract.Model> modelProvider,
      Provider<ProclaimContract.View> viewProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get() calls it.
    assert proclaimPresenterMembersInjector != null;
    this.proclaimPresenterMembersInjector = proclaimPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProclaimPresenter get() {
    // Both providers are asked again on every call, so nothing is cached here; member injection
    // runs only after construction.
    return MembersInjectors.injectMembers(
        proclaimPresenterMembersInjector,
        new ProclaimPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that is equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<ProclaimPresenter> create(
      MembersInjector<ProclaimPresenter> proclaimPresenterMembersInjector,
      Provider<ProclaimContract.Model> modelProvider,
      Provider<ProclaimContract.View> viewProvider) {
    return new ProclaimPresenter_Factory(proclaimPresenterMembersInjector, modelProvider, viewProvider);
  }
}
