/*
 * Builds UpdateReportingUseCase for Dagger. create stores the error reporting repository provider,
 * and each get call reads it once and passes the repository to newInstance.
 */
package de.tortanix.preferences.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.whitelabel.feature.log.ErrorReportingRepository;

public final class UpdateReportingUseCase_Factory implements Factory<UpdateReportingUseCase> {
  private final Provider<ErrorReportingRepository> errorReportingRepositoryProvider;

  private UpdateReportingUseCase_Factory(
      Provider<ErrorReportingRepository> errorReportingRepositoryProvider) {
    this.errorReportingRepositoryProvider = errorReportingRepositoryProvider;
  }

  @Override
  public UpdateReportingUseCase get() {
    // A new use case is made per call; reading the provider here rather than in the constructor
    // means the repository is not resolved until the first get.
    return newInstance(errorReportingRepositoryProvider.get());
  }

  public static UpdateReportingUseCase_Factory create(
      Provider<ErrorReportingRepository> errorReportingRepositoryProvider) {
    return new UpdateReportingUseCase_Factory(errorReportingRepositoryProvider);
  }

  public static UpdateReportingUseCase newInstance(ErrorReportingRepository errorReportingRepository) {
    return new UpdateReportingUseCase(errorReportingRepository);
  }
}
