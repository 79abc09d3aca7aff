/*
 * Exposes AnalyticsRepositoryImpl under the AnalyticsRepository type. get obtains the
 * implementation from its provider and passes it to
 * AnalyticsModule.INSTANCE.provideAnalyticsRepository, then returns the result. Instances are only
 * made through create, since the constructor is private.
 */
package de.tortanix.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsRepositoryImpl> repositoryProvider;

  private AnalyticsModule_ProvideAnalyticsRepositoryFactory(
      Provider<AnalyticsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideAnalyticsRepository(repositoryProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsRepositoryFactory create(
      Provider<AnalyticsRepositoryImpl> repositoryProvider) {
    return new AnalyticsModule_ProvideAnalyticsRepositoryFactory(repositoryProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(AnalyticsRepositoryImpl repository) {
    // Throws instead of returning when the module method yields null, so get never hands out a
    // null repository.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsRepository(repository));
  }
}
