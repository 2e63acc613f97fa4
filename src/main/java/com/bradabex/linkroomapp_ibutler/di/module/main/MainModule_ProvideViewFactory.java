/*
 * Provider that returns the MainContract.View held by a MainModule.
 */
package com.bradabex.linkroomapp_ibutler.di.module.main;

import com.bradabex.linkroomapp_ibutler.mvp.contract.main.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out MainModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same view reference on every call. If the module holds a null view, this throws
   * NullPointerException with the message below instead of passing null on.
   */
  @Override
  public MainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.View> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }
}
