/*
 * Dagger factory that supplies the Profiler interface by handing a Nethone instance to the
 * provideProfilingRepository method of the TrackingModule singleton. Each get resolves Nethone
 * from the stored provider first.
 */
package de.tortanix.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.tracking.profiling.Profiler;
import de.tortanix.external.nethone.Nethone;

public final class TrackingModule_ProvideProfilingRepositoryFactory implements Factory<Profiler> {
  private final Provider<Nethone> nethoneProvider;

  private TrackingModule_ProvideProfilingRepositoryFactory(Provider<Nethone> nethoneProvider) {
    this.nethoneProvider = nethoneProvider;
  }

  @Override
  public Profiler get() {
    return provideProfilingRepository(nethoneProvider.get());
  }

  public static TrackingModule_ProvideProfilingRepositoryFactory create(
      Provider<Nethone> nethoneProvider) {
    return new TrackingModule_ProvideProfilingRepositoryFactory(nethoneProvider);
  }

  public static Profiler provideProfilingRepository(Nethone nethone) {
    // A null result from the module method becomes a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideProfilingRepository(nethone));
  }
}
