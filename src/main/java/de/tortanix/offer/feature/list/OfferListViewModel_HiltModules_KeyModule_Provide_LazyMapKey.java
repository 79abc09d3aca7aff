/*
 * Records the class name that keys the KeyModule set entry for OfferListViewModel.
 */
package de.tortanix.offer.feature.list;

public final class OfferListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OfferListViewModel keepFieldType = null;

  public static String lazyClassKeyName = "de.tortanix.offer.feature.list.OfferListViewModel"
      ;
}
