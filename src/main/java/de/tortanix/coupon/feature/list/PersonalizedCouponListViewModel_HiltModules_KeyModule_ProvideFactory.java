/*
 * Wraps KeyModule's constant true in a Dagger Boolean factory. get and provide both delegate to
 * KeyModule, and create returns a single instance from a nested holder class that the JVM
 * initializes lazily on first use.
 */
package de.tortanix.coupon.feature.list;

import dagger.internal.Factory;

public final class PersonalizedCouponListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalizedCouponListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalizedCouponListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PersonalizedCouponListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizedCouponListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
