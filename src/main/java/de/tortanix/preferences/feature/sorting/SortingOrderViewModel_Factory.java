/*
 * Builds SortingOrderViewModel from a SavedStateHandle and an EventLogger, each taken from its own
 * Provider. create stores both providers, and get resolves them and calls newInstance, which
 * invokes the constructor.
 */
package de.tortanix.preferences.feature.sorting;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.EventLogger;

public final class SortingOrderViewModel_Factory implements Factory<SortingOrderViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private SortingOrderViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SortingOrderViewModel get() {
    // Both the handle and the logger are resolved on every get, saved state first, so each view
    // model receives what the providers yield at that moment.
    return newInstance(savedStateProvider.get(), eventLoggerProvider.get());
  }

  public static SortingOrderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<EventLogger> eventLoggerProvider) {
    return new SortingOrderViewModel_Factory(savedStateProvider, eventLoggerProvider);
  }

  /**
   * newInstance lets callers that already have a SavedStateHandle and an EventLogger skip the
   * providers.
   */
  public static SortingOrderViewModel newInstance(SavedStateHandle savedState,
      EventLogger eventLogger) {
    return new SortingOrderViewModel(savedState, eventLogger);
  }
}
