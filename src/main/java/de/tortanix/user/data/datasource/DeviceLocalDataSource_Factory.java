/*
 * Supplies DeviceLocalDataSource objects, which take no dependencies. create returns one shared
 * factory, while get builds a new data source on every call.
 */
package de.tortanix.user.data.datasource;

import dagger.internal.Factory;

public final class DeviceLocalDataSource_Factory implements Factory<DeviceLocalDataSource> {
  @Override
  public DeviceLocalDataSource get() {
    return newInstance();
  }

  public static DeviceLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceLocalDataSource newInstance() {
    return new DeviceLocalDataSource();
  }

  /**
   * The JVM initializes INSTANCE once, on first access to this holder class, lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final DeviceLocalDataSource_Factory INSTANCE = new DeviceLocalDataSource_Factory();
  }
}
