/*
 * Lets Dagger obtain AboutContract.View from the AboutModule given to create() or the constructor;
 * the module is the only state held here.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AboutModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class AboutModule_ProvideViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideViewFactory(AboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    // AboutModule.provideView() returns the view passed to its constructor, so a module built with
    // null makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.View> create(AboutModule module) {
    return new AboutModule_ProvideViewFactory(module);
  }
}
