/*
 * Builds UserEventLogger instances for Dagger by pulling an AnalyticsRepository from a stored
 * provider and passing it to the logger's constructor.
 */
package de.tortanix.user.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class UserEventLogger_Factory implements Factory<UserEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private UserEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public UserEventLogger get() {
    // The provider is queried on every call, so each get builds a new logger. Whether the
    // repository is shared depends on how AnalyticsRepository is bound.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static UserEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new UserEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static UserEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new UserEventLogger(analyticsRepository);
  }
}
