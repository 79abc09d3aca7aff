/*
 * Dagger Factory that builds a LogRepository from an ErrorReportingRepository and an
 * InfoRepository, with one Provider for each. The constructor is private, so instances come from
 * create(). On every call, get() asks both providers for a value and hands them to newInstance,
 * which always constructs a new LogRepository.
 */
package de.tortanix.bela.tracking.log;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.info.domain.repository.InfoRepository;
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository;

public final class LogRepository_Factory implements Factory<LogRepository> {
  private final Provider<ErrorReportingRepository> errorReportingRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private LogRepository_Factory(Provider<ErrorReportingRepository> errorReportingRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.errorReportingRepositoryProvider = errorReportingRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public LogRepository get() {
    // The providers are read here at each get(), not when the factory is created, so each
    // provider's own scoping decides whether the dependencies are shared.
    return newInstance(errorReportingRepositoryProvider.get(), infoRepositoryProvider.get());
  }

  public static LogRepository_Factory create(
      Provider<ErrorReportingRepository> errorReportingRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new LogRepository_Factory(errorReportingRepositoryProvider, infoRepositoryProvider);
  }

  public static LogRepository newInstance(ErrorReportingRepository errorReportingRepository,
      InfoRepository infoRepository) {
    return new LogRepository(errorReportingRepository, infoRepository);
  }
}
