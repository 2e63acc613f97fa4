/*
 * Lets Dagger obtain CommunityAdressContract.View from the CommunityAdressModule given to create()
 * or the constructor; that module is the only state held, and nothing is cached.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityAdressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CommunityAdressModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class CommunityAdressModule_ProvideViewFactory implements Factory<CommunityAdressContract.View> {
  private final CommunityAdressModule module;

  public CommunityAdressModule_ProvideViewFactory(CommunityAdressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityAdressContract.View get() {
    // A null view throws NullPointerException with the message below, so the failure appears here
    // instead of in code that later uses the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityAdressContract.View> create(CommunityAdressModule module) {
    return new CommunityAdressModule_ProvideViewFactory(module);
  }
}
