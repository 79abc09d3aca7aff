/*
 * Dagger Factory for ProfilingRepository: create() wraps a Profiler provider, and each get() reads
 * that provider and constructs a fresh ProfilingRepository through newInstance.
 */
package de.tortanix.bela.tracking.profiling;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilingRepository_Factory implements Factory<ProfilingRepository> {
  private final Provider<Profiler> profilerProvider;

  private ProfilingRepository_Factory(Provider<Profiler> profilerProvider) {
    this.profilerProvider = profilerProvider;
  }

  @Override
  public ProfilingRepository get() {
    return newInstance(profilerProvider.get());
  }

  public static ProfilingRepository_Factory create(Provider<Profiler> profilerProvider) {
    return new ProfilingRepository_Factory(profilerProvider);
  }

  /**
   * Can also be called directly with a ready Profiler, bypassing any Provider.
   */
  public static ProfilingRepository newInstance(Profiler profiler) {
    return new ProfilingRepository(profiler);
  }
}
