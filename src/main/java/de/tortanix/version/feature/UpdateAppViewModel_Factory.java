/*
 * Builds UpdateAppViewModel from a GetVersionUseCase and an InfoEventLogger. create only stores
 * the two providers, so nothing is resolved until get runs. get then resolves both and passes them
 * to newInstance, which calls the view model constructor.
 */
package de.tortanix.version.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.info.feature.InfoEventLogger;
import de.tortanix.version.domain.usecase.GetVersionUseCase;

public final class UpdateAppViewModel_Factory implements Factory<UpdateAppViewModel> {
  private final Provider<GetVersionUseCase> getVersionProvider;

  private final Provider<InfoEventLogger> eventLoggerProvider;

  private UpdateAppViewModel_Factory(Provider<GetVersionUseCase> getVersionProvider,
      Provider<InfoEventLogger> eventLoggerProvider) {
    this.getVersionProvider = getVersionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public UpdateAppViewModel get() {
    // Returns a new view model on every call. Any caching of the view model happens outside this
    // factory.
    return newInstance(getVersionProvider.get(), eventLoggerProvider.get());
  }

  public static UpdateAppViewModel_Factory create(Provider<GetVersionUseCase> getVersionProvider,
      Provider<InfoEventLogger> eventLoggerProvider) {
    return new UpdateAppViewModel_Factory(getVersionProvider, eventLoggerProvider);
  }

  public static UpdateAppViewModel newInstance(GetVersionUseCase getVersion,
      InfoEventLogger eventLogger) {
    return new UpdateAppViewModel(getVersion, eventLogger);
  }
}
