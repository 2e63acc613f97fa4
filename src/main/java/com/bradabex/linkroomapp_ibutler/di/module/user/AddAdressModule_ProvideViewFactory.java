/*
 * Lets Dagger obtain AddAdressContract.View from the AddAdressModule passed to create() or the
 * constructor; the module is the only field, and each get() asks it again.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AddAdressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AddAdressModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class AddAdressModule_ProvideViewFactory implements Factory<AddAdressContract.View> {
  private final AddAdressModule module;

  public AddAdressModule_ProvideViewFactory(AddAdressModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AddAdressContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddAdressContract.View> create(AddAdressModule module) {
    return new AddAdressModule_ProvideViewFactory(module);
  }
}
