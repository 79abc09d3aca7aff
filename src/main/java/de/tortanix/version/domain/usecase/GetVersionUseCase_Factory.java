/*
 * Produces GetVersionUseCase objects by resolving a VersionRepository from its provider and
 * passing it to the use case constructor through newInstance. The provider is typed to the
 * interface, so the use case receives whichever binding satisfies VersionRepository.
 */
package de.tortanix.version.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.version.domain.repository.VersionRepository;

public final class GetVersionUseCase_Factory implements Factory<GetVersionUseCase> {
  private final Provider<VersionRepository> versionRepositoryProvider;

  private GetVersionUseCase_Factory(Provider<VersionRepository> versionRepositoryProvider) {
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public GetVersionUseCase get() {
    // Each call builds a new use case.
    return newInstance(versionRepositoryProvider.get());
  }

  public static GetVersionUseCase_Factory create(
      Provider<VersionRepository> versionRepositoryProvider) {
    return new GetVersionUseCase_Factory(versionRepositoryProvider);
  }

  public static GetVersionUseCase newInstance(VersionRepository versionRepository) {
    return new GetVersionUseCase(versionRepository);
  }
}
