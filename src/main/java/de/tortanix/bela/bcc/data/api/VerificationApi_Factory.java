/*
 * Supplies VerificationApi objects through Dagger's Factory interface: the factory itself is one
 * shared instance, while every get call builds a new VerificationApi.
 */
package de.tortanix.bela.bcc.data.api;

import dagger.internal.Factory;

public final class VerificationApi_Factory implements Factory<VerificationApi> {
  @Override
  public VerificationApi get() {
    return newInstance();
  }

  public static VerificationApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationApi newInstance() {
    return new VerificationApi();
  }

  private static final class InstanceHolder {
    static final VerificationApi_Factory INSTANCE = new VerificationApi_Factory();
  }
}
