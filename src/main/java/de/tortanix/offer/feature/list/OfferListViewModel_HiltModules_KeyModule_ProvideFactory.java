/*
 * Supplies the KeyModule boolean through Dagger's Factory interface. create returns one shared
 * instance held by a nested holder class that is initialized on first use, and get delegates to
 * KeyModule.provide.
 */
package de.tortanix.offer.feature.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OfferListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
