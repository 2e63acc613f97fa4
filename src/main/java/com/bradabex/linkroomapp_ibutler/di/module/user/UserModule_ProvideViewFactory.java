/*
 * Lets Dagger obtain UserContract.View from the UserModule given to create() or the constructor;
 * that module is the only state held here.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out UserModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class UserModule_ProvideViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideViewFactory(UserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    // A null view throws NullPointerException with the message below rather than passing null on
    // to the code that needs the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.View> create(UserModule module) {
    return new UserModule_ProvideViewFactory(module);
  }
}
