/*
 * Provider that returns the SetLoginPwdByCodeContract.View held by a SetLoginPwdByCodeModule,
 * refusing null.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SetLoginPwdByCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SetLoginPwdByCodeModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class SetLoginPwdByCodeModule_ProvideViewFactory implements Factory<SetLoginPwdByCodeContract.View> {
  private final SetLoginPwdByCodeModule module;

  public SetLoginPwdByCodeModule_ProvideViewFactory(SetLoginPwdByCodeModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call defers to provideView(). A null result is turned into a NullPointerException with
   * the message below, so injection stops at once instead of giving the presenter a missing view.
   */
  @Override
  public SetLoginPwdByCodeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetLoginPwdByCodeContract.View> create(SetLoginPwdByCodeModule module) {
    return new SetLoginPwdByCodeModule_ProvideViewFactory(module);
  }
}
