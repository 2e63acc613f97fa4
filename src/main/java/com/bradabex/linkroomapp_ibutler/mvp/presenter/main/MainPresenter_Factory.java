/*
 * Dagger factory for MainPresenter. Each get() call builds a new presenter from the current model
 * and view supplied by the providers, then passes it through the members injector before returning
 * it. create() is the static entry point that wires the three dependencies together.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.main;

import com.bradabex.linkroomapp_ibutler.mvp.contract.main.MainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> viewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null dependency
    // surfaces later, at get().
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor runs first, then member injection, so injected fields are not yet set while
    // the constructor executes.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, modelProvider, viewProvider);
  }
}
