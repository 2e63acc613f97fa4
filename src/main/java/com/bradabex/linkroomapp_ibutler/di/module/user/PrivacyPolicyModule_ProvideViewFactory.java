/*
 * Lets Dagger obtain PrivacyPolicyContract.View from the PrivacyPolicyModule given to create() or
 * the constructor; that module is the only state, and each get() calls it again.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PrivacyPolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out PrivacyPolicyModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class PrivacyPolicyModule_ProvideViewFactory implements Factory<PrivacyPolicyContract.View> {
  private final PrivacyPolicyModule module;

  public PrivacyPolicyModule_ProvideViewFactory(PrivacyPolicyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PrivacyPolicyContract.View get() {
    // A null view throws NullPointerException with the message below, so the fault surfaces at
    // lookup rather than later use.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivacyPolicyContract.View> create(PrivacyPolicyModule module) {
    return new PrivacyPolicyModule_ProvideViewFactory(module);
  }
}
