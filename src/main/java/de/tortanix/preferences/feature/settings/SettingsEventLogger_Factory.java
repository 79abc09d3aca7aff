/*
 * Builds SettingsEventLogger objects from an AnalyticsRepository supplied through a Provider.
 * create stores the provider, and get asks it for a repository and passes that to newInstance.
 * newInstance is the only place in this class that calls the constructor.
 */
package de.tortanix.preferences.feature.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class SettingsEventLogger_Factory implements Factory<SettingsEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private SettingsEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SettingsEventLogger get() {
    // The repository is requested on each get rather than held, so the factory keeps no repository
    // of its own.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static SettingsEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SettingsEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static SettingsEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new SettingsEventLogger(analyticsRepository);
  }
}
