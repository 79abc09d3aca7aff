/*
 * Builds UpdateAnalyticsUseCase for Dagger. create stores the analytics repository provider, and
 * each get call reads it once and passes the repository to newInstance.
 */
package de.tortanix.preferences.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class UpdateAnalyticsUseCase_Factory implements Factory<UpdateAnalyticsUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private UpdateAnalyticsUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public UpdateAnalyticsUseCase get() {
    // A new use case is built on every call, while the repository it receives is whatever the
    // provider currently returns.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static UpdateAnalyticsUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new UpdateAnalyticsUseCase_Factory(analyticsRepositoryProvider);
  }

  public static UpdateAnalyticsUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new UpdateAnalyticsUseCase(analyticsRepository);
  }
}
