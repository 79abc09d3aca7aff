/*
 * Builds WebViewModel from a SavedStateHandle and a WebEventLogger, each behind a provider. create
 * stores the two providers; get resolves the saved state first and the logger second, then
 * newInstance calls the constructor with them.
 */
package de.tortanix.web.feature;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<WebEventLogger> eventLoggerProvider;

  private WebViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<WebEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(savedStateProvider.get(), eventLoggerProvider.get());
  }

  public static WebViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<WebEventLogger> eventLoggerProvider) {
    return new WebViewModel_Factory(savedStateProvider, eventLoggerProvider);
  }

  /**
   * The constructor receives the saved state first and the logger second, matching the order in
   * which get resolves them.
   */
  public static WebViewModel newInstance(SavedStateHandle savedStateHandle,
      WebEventLogger eventLogger) {
    return new WebViewModel(savedStateHandle, eventLogger);
  }
}
