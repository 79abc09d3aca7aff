/*
 * Creates AirshipTracker instances for injection. get() asks the Airship provider for a value and
 * passes it to newInstance, which calls the constructor. create() is the only public way to build
 * the factory.
 */
package de.tortanix.external.airship;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AirshipTracker_Factory implements Factory<AirshipTracker> {
  private final Provider<Airship> airshipProvider;

  private AirshipTracker_Factory(Provider<Airship> airshipProvider) {
    this.airshipProvider = airshipProvider;
  }

  @Override
  public AirshipTracker get() {
    return newInstance(airshipProvider.get());
  }

  public static AirshipTracker_Factory create(Provider<Airship> airshipProvider) {
    return new AirshipTracker_Factory(airshipProvider);
  }

  public static AirshipTracker newInstance(Airship airship) {
    return new AirshipTracker(airship);
  }
}
