/*
 * Dagger Factory that produces an ACache by calling AppModule.provideACache on every get(), with
 * no caching of its own. A null result is turned into a NullPointerException, and create() simply
 * wraps the constructor.
 */
package com.bradabex.linkroomapp_ibutler.di.module;

import com.bradabex.linkroomapp_ibutler.common.utils.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideACacheFactory implements Factory<ACache> {
  private final AppModule module;

  public AppModule_ProvideACacheFactory(AppModule module) {  
    // Checked only when Java assertions are enabled; otherwise a null module fails later, inside
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ACache get() {  
    return Preconditions.checkNotNull(
        module.provideACache(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ACache> create(AppModule module) {  
    return new AppModule_ProvideACacheFactory(module);
  }
}
