/*
 * Supplies the IO CoroutineDispatcher by delegating each get() to provideIoDispatcher on the
 * module object stored at create(). Any caching of the dispatcher is left to the module or to
 * whatever wraps this factory.
 */
package de.tortanix.app.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesDispatchersModule module;

  private CoroutinesDispatchersModule_ProvideIoDispatcherFactory(
      CoroutinesDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static CoroutinesDispatchersModule_ProvideIoDispatcherFactory create(
      CoroutinesDispatchersModule module) {
    return new CoroutinesDispatchersModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(CoroutinesDispatchersModule module) {
    // A null dispatcher from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(module.provideIoDispatcher());
  }
}
