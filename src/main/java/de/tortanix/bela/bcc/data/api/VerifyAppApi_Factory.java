/*
 * Hands out VerifyAppApi objects for Dagger: create returns one lazily held shared factory, and
 * every get call constructs a fresh VerifyAppApi with no arguments.
 */
package de.tortanix.bela.bcc.data.api;

import dagger.internal.Factory;

public final class VerifyAppApi_Factory implements Factory<VerifyAppApi> {
  @Override
  public VerifyAppApi get() {
    return newInstance();
  }

  public static VerifyAppApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyAppApi newInstance() {
    return new VerifyAppApi();
  }

  private static final class InstanceHolder {
    static final VerifyAppApi_Factory INSTANCE = new VerifyAppApi_Factory();
  }
}
