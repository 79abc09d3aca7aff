/*
 * Builds a NightModeViewModel from an EventLogger supplied by a Provider. create wraps the
 * provider, and get fetches a logger and delegates to newInstance.
 */
package de.tortanix.preferences.feature.nightmode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.EventLogger;

public final class NightModeViewModel_Factory implements Factory<NightModeViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  private NightModeViewModel_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public NightModeViewModel get() {
    // The logger is requested on every get, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(eventLoggerProvider.get());
  }

  public static NightModeViewModel_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new NightModeViewModel_Factory(eventLoggerProvider);
  }

  public static NightModeViewModel newInstance(EventLogger eventLogger) {
    return new NightModeViewModel(eventLogger);
  }
}
