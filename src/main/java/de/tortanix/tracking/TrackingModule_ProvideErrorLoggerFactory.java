/*
 * Dagger factory that exposes ErrorReportingRepository. get resolves an
 * ErrorReportingRepositoryImpl and delegates to the static provideErrorLogger, which passes it to
 * the TrackingModule singleton.
 */
package de.tortanix.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.whitelabel.feature.log.ErrorReportingRepository;

public final class TrackingModule_ProvideErrorLoggerFactory implements Factory<ErrorReportingRepository> {
  private final Provider<ErrorReportingRepositoryImpl> repositoryProvider;

  private TrackingModule_ProvideErrorLoggerFactory(
      Provider<ErrorReportingRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ErrorReportingRepository get() {
    return provideErrorLogger(repositoryProvider.get());
  }

  public static TrackingModule_ProvideErrorLoggerFactory create(
      Provider<ErrorReportingRepositoryImpl> repositoryProvider) {
    return new TrackingModule_ProvideErrorLoggerFactory(repositoryProvider);
  }

  public static ErrorReportingRepository provideErrorLogger(
      ErrorReportingRepositoryImpl repository) {
    // A null result from the module method throws a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideErrorLogger(repository));
  }
}
