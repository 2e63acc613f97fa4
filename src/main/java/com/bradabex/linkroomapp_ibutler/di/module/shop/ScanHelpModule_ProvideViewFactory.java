/*
 * Puts ScanHelpModule's view binding behind Dagger's Factory interface so a component can hand out
 * ScanHelpContract.View; create() simply calls the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanHelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ScanHelpModule.provideView() on each get(); the component's scope keeps one view.
 */
public final class ScanHelpModule_ProvideViewFactory implements Factory<ScanHelpContract.View> {
  private final ScanHelpModule module;

  public ScanHelpModule_ProvideViewFactory(ScanHelpModule module) {
    // Checked only with assertions enabled. Without them a null module is stored, and the failure
    // appears in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanHelpContract.View get() {
    // A null view from the module is rejected with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanHelpContract.View> create(ScanHelpModule module) {
    return new ScanHelpModule_ProvideViewFactory(module);
  }
}
