/*
 * Constructs InfoViewModel objects from an InfoRepository and an InfoEventLogger. The logger
 * provider can itself be backed by InfoEventLogger_Factory, so one get() here may build a new
 * logger as well as a new view model.
 */
package de.tortanix.info.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.info.domain.repository.InfoRepository;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<InfoRepository> infoRepositoryProvider;

  private final Provider<InfoEventLogger> eventLoggerProvider;

  private InfoViewModel_Factory(Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoEventLogger> eventLoggerProvider) {
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public InfoViewModel get() {
    // The repository is resolved before the event logger. The two arguments have different types,
    // so swapping them would not compile.
    return newInstance(infoRepositoryProvider.get(), eventLoggerProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoEventLogger> eventLoggerProvider) {
    return new InfoViewModel_Factory(infoRepositoryProvider, eventLoggerProvider);
  }

  public static InfoViewModel newInstance(InfoRepository infoRepository,
      InfoEventLogger eventLogger) {
    return new InfoViewModel(infoRepository, eventLogger);
  }
}
