/*
 * Holds the BindsModule map key for OfferPagerViewModel as a string, plus a field typed with that
 * class.
 */
package de.tortanix.offer.feature.pager;

public final class OfferPagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfferPagerViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.offer.feature.pager.OfferPagerViewModel";
}
