/*
 * Dagger factory for ErrorReportingRepositoryImpl, built from an Android Context, a FirebaseLogger
 * and an InfoRepository. create keeps the three providers. Each get resolves them in constructor
 * order and forwards them to newInstance, which calls the constructor directly.
 */
package de.tortanix.tracking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.external.firebase.FirebaseLogger;
import de.tortanix.info.domain.repository.InfoRepository;

public final class ErrorReportingRepositoryImpl_Factory implements Factory<ErrorReportingRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseLogger> firebaseReporterProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private ErrorReportingRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseLogger> firebaseReporterProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseReporterProvider = firebaseReporterProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public ErrorReportingRepositoryImpl get() {
    // Each call yields a new repository; whether the context and the other inputs are shared
    // follows the providers' scoping.
    return newInstance(contextProvider.get(), firebaseReporterProvider.get(), infoRepositoryProvider.get());
  }

  public static ErrorReportingRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseLogger> firebaseReporterProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new ErrorReportingRepositoryImpl_Factory(contextProvider, firebaseReporterProvider, infoRepositoryProvider);
  }

  public static ErrorReportingRepositoryImpl newInstance(Context context,
      FirebaseLogger firebaseReporter, InfoRepository infoRepository) {
    // The argument order must match the constructor: context, logger, info repository.
    return new ErrorReportingRepositoryImpl(context, firebaseReporter, infoRepository);
  }
}
