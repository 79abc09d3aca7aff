/*
 * Supplies the main CoroutineDispatcher: the module object passed to create() is kept, and each
 * get() calls its provideMainDispatcher through the static helper. The helper can also be called
 * directly with any module object.
 */
package de.tortanix.app.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesDispatchersModule module;

  private CoroutinesDispatchersModule_ProvideMainDispatcherFactory(
      CoroutinesDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher(module);
  }

  public static CoroutinesDispatchersModule_ProvideMainDispatcherFactory create(
      CoroutinesDispatchersModule module) {
    return new CoroutinesDispatchersModule_ProvideMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainDispatcher(CoroutinesDispatchersModule module) {
    // The non-null check turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(module.provideMainDispatcher());
  }
}
