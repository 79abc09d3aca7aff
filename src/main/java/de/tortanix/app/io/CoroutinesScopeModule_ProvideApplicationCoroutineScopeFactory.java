/*
 * Builds the application-wide CoroutineScope by passing a dispatcher to
 * CoroutinesScopeModule.provideApplicationCoroutineScope. The module object and a dispatcher
 * provider are fixed at create(); each get() pulls a dispatcher and hands it to the static method,
 * which rejects a null scope. Which dispatcher arrives depends entirely on the provider given to
 * create().
 */
package de.tortanix.app.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopeModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesScopeModule module;

  /**
   * This class resolves the provider on every get() and caches nothing itself.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CoroutinesScopeModule_ProvideApplicationCoroutineScopeFactory(CoroutinesScopeModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(module, dispatcherProvider.get());
  }

  public static CoroutinesScopeModule_ProvideApplicationCoroutineScopeFactory create(
      CoroutinesScopeModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesScopeModule_ProvideApplicationCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideApplicationCoroutineScope(CoroutinesScopeModule module,
      CoroutineDispatcher dispatcher) {
    // The module builds the scope from the given dispatcher; a null result throws here instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(module.provideApplicationCoroutineScope(dispatcher));
  }
}
