/*
 * Supplies the LocationRepository binding: get() pulls a LocationRepositoryImpl from its provider
 * and passes it through the provideLocationRepository method on the module's INSTANCE. Each get()
 * asks the provider again, so whether callers share one repository depends on that provider.
 */
package de.tortanix.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.repository.LocationRepository;

public final class LocationModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final Provider<LocationRepositoryImpl> locationRepositoryProvider;

  private LocationModule_ProvideLocationRepositoryFactory(
      Provider<LocationRepositoryImpl> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationRepository get() {
    return provideLocationRepository(locationRepositoryProvider.get());
  }

  public static LocationModule_ProvideLocationRepositoryFactory create(
      Provider<LocationRepositoryImpl> locationRepositoryProvider) {
    return new LocationModule_ProvideLocationRepositoryFactory(locationRepositoryProvider);
  }

  public static LocationRepository provideLocationRepository(
      LocationRepositoryImpl locationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationRepository(locationRepository));
  }
}
