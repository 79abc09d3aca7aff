/*
 * Builds an EventLogger around an AnalyticsRepository: get resolves the repository from its
 * provider on each call and passes it to newInstance, which calls the constructor. Because the
 * provider is typed to the interface, EventLogger receives whatever implementation that provider
 * returns.
 */
package de.tortanix.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventLogger_Factory implements Factory<EventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private EventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public EventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static EventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new EventLogger_Factory(analyticsRepositoryProvider);
  }

  public static EventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new EventLogger(analyticsRepository);
  }
}
