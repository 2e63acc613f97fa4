/*
 * Lets Dagger obtain CommunityContract.View from the CommunityModule passed to create() or the
 * constructor; the module is the only field, and nothing is cached.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CommunityModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CommunityModule_ProvideViewFactory implements Factory<CommunityContract.View> {
  private final CommunityModule module;

  public CommunityModule_ProvideViewFactory(CommunityModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is kept and fails
    // with NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityContract.View> create(CommunityModule module) {
    return new CommunityModule_ProvideViewFactory(module);
  }
}
