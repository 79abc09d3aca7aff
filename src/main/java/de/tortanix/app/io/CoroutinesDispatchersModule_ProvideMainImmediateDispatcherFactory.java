/*
 * Supplies the main-immediate CoroutineDispatcher by routing each get() through the static
 * provideMainImmediateDispatcher, which calls the matching method on the module object fixed at
 * create(). It follows the same pattern as the other three dispatcher factories in this package.
 */
package de.tortanix.app.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvideMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesDispatchersModule module;

  private CoroutinesDispatchersModule_ProvideMainImmediateDispatcherFactory(
      CoroutinesDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideMainImmediateDispatcher(module);
  }

  public static CoroutinesDispatchersModule_ProvideMainImmediateDispatcherFactory create(
      CoroutinesDispatchersModule module) {
    return new CoroutinesDispatchersModule_ProvideMainImmediateDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainImmediateDispatcher(
      CoroutinesDispatchersModule module) {
    // Rejects a null dispatcher from the module with an exception, so injected consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.provideMainImmediateDispatcher());
  }
}
