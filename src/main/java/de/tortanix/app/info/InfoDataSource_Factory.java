/*
 * Supplies InfoDataSource objects to the injection graph: create() hands out one shared factory,
 * and each get() builds a new InfoDataSource through newInstance().
 */
package de.tortanix.app.info;

import dagger.internal.Factory;

public final class InfoDataSource_Factory implements Factory<InfoDataSource> {
  @Override
  public InfoDataSource get() {
    return newInstance();
  }

  public static InfoDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoDataSource newInstance() {
    return new InfoDataSource();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE,
   * following Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final InfoDataSource_Factory INSTANCE = new InfoDataSource_Factory();
  }
}
