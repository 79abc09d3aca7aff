/*
 * Binds the AppInitializer interface by taking an AppInitializerImpl from its provider and
 * returning the result of AppInitializerModule.provideInitializer for it.
 */
package de.tortanix.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppInitializerModule_ProvideInitializerFactory implements Factory<AppInitializer> {
  private final Provider<AppInitializerImpl> initializerProvider;

  private AppInitializerModule_ProvideInitializerFactory(
      Provider<AppInitializerImpl> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  /**
   * The implementation is fetched on every call, and the module method is applied to it each time.
   */
  @Override
  public AppInitializer get() {
    return provideInitializer(initializerProvider.get());
  }

  public static AppInitializerModule_ProvideInitializerFactory create(
      Provider<AppInitializerImpl> initializerProvider) {
    return new AppInitializerModule_ProvideInitializerFactory(initializerProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so requesting AppInitializer
   * fails immediately instead of handing out a null.
   */
  public static AppInitializer provideInitializer(AppInitializerImpl initializer) {
    return Preconditions.checkNotNullFromProvides(AppInitializerModule.INSTANCE.provideInitializer(initializer));
  }
}
