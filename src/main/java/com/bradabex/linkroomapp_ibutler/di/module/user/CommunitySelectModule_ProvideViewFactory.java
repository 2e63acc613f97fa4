/*
 * Lets Dagger obtain CommunitySelectContract.View from the CommunitySelectModule given to create()
 * or the constructor; that module is the only state held, and each get() asks it again.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CommunitySelectModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CommunitySelectModule_ProvideViewFactory implements Factory<CommunitySelectContract.View> {
  private final CommunitySelectModule module;

  public CommunitySelectModule_ProvideViewFactory(CommunitySelectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunitySelectContract.View get() {
    // A null view throws NullPointerException carrying the message below rather than handing null
    // on to whatever needs the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunitySelectContract.View> create(CommunitySelectModule module) {
    return new CommunitySelectModule_ProvideViewFactory(module);
  }
}
