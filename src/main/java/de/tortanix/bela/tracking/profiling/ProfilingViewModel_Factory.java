/*
 * Dagger Factory for ProfilingViewModel: create() stores a ProfilingRepository provider, and every
 * get() reads it and passes the result to newInstance, which constructs a new view model.
 */
package de.tortanix.bela.tracking.profiling;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilingViewModel_Factory implements Factory<ProfilingViewModel> {
  private final Provider<ProfilingRepository> profilingRepositoryProvider;

  private ProfilingViewModel_Factory(
      Provider<ProfilingRepository> profilingRepositoryProvider) {
    this.profilingRepositoryProvider = profilingRepositoryProvider;
  }

  @Override
  public ProfilingViewModel get() {
    // There is no caching here. Two get() calls yield two distinct ProfilingViewModel objects,
    // which may share one repository if its provider is scoped.
    return newInstance(profilingRepositoryProvider.get());
  }

  public static ProfilingViewModel_Factory create(
      Provider<ProfilingRepository> profilingRepositoryProvider) {
    return new ProfilingViewModel_Factory(profilingRepositoryProvider);
  }

  public static ProfilingViewModel newInstance(ProfilingRepository profilingRepository) {
    return new ProfilingViewModel(profilingRepository);
  }
}
