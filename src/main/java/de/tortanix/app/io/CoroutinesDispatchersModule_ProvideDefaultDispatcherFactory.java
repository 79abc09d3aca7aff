/*
 * Supplies the default CoroutineDispatcher by calling provideDefaultDispatcher on the
 * CoroutinesDispatchersModule object given to create(). No provider sits in between, so each get()
 * goes straight to the module method and returns its result.
 */
package de.tortanix.app.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesDispatchersModule module;

  private CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory(
      CoroutinesDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher(module);
  }

  public static CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory create(
      CoroutinesDispatchersModule module) {
    return new CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDefaultDispatcher(
      CoroutinesDispatchersModule module) {
    // Throws instead of returning null, so consumers can rely on receiving a dispatcher.
    return Preconditions.checkNotNullFromProvides(module.provideDefaultDispatcher());
  }
}
