/*
 * Serves KeyModule's constant as a Dagger Factory of Boolean. get boxes the result of provide,
 * which delegates to KeyModule. create returns one shared instance.
 */
package de.tortanix.offer.feature.pager;

import dagger.internal.Factory;

public final class OfferPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferPagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds that instance only when create first reads it, and JVM class
   * initialization makes this happen once.
   */
  private static final class InstanceHolder {
    static final OfferPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
