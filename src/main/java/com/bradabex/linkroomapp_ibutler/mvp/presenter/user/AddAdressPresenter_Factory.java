/*
 * Builds AddAdressPresenter instances for Dagger. Each get() takes a model and a view from the two
 * providers, constructs a new presenter with them, then passes it through the members injector
 * before returning it. The static create method does nothing more than call the constructor with
 * the same three arguments.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AddAdressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddAdressPresenter_Factory implements Factory<AddAdressPresenter> {
  private final MembersInjector<AddAdressPresenter> addAdressPresenterMembersInjector;

  private final Provider<AddAdressContract.Model> modelProvider;

  private final Provider<AddAdressContract.View> viewProvider;

  public AddAdressPresenter_Factory(
      MembersInjector<AddAdressPresenter> addAdressPresenterMembersInjector,
      Provider<AddAdressContract.Model> modelProvider,
      Provider<AddAdressContract.View> viewProvider) {
    // These asserts run only when Java assertions are enabled; without them a null argument is
    // kept and fails later, when get() uses it.
    assert addAdressPresenterMembersInjector != null;
    this.addAdressPresenterMembersInjector = addAdressPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddAdressPresenter get() {
    // Every call creates a separate presenter, so no presenter instance is shared through this
    // factory.
    return MembersInjectors.injectMembers(
        addAdressPresenterMembersInjector,
        new AddAdressPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<AddAdressPresenter> create(
      MembersInjector<AddAdressPresenter> addAdressPresenterMembersInjector,
      Provider<AddAdressContract.Model> modelProvider,
      Provider<AddAdressContract.View> viewProvider) {
    return new AddAdressPresenter_Factory(
        addAdressPresenterMembersInjector, modelProvider, viewProvider);
  }
}
