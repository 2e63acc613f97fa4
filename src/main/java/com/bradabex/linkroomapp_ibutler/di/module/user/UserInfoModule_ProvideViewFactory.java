/*
 * Lets Dagger obtain UserInfoContract.View from the UserInfoModule passed to create() or the
 * constructor; the module is the only field, and nothing is cached.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out UserInfoModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class UserInfoModule_ProvideViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideViewFactory(UserInfoModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.View> create(UserInfoModule module) {
    return new UserInfoModule_ProvideViewFactory(module);
  }
}
