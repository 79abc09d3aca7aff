package de.tortanix.offer.feature.list;

/**
 * Holds the class-name string used as the BindsModule map key for OfferListViewModel.
 */
public final class OfferListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfferListViewModel keepFieldType = null;

  public static String lazyClassKeyName = "de.tortanix.offer.feature.list.OfferListViewModel"
      ;
}
