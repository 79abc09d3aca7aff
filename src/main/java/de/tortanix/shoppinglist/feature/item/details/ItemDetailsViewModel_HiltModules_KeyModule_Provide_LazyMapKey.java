/*
 * Gives the view model's class name as a string for KeyModule's lazy map key.
 */
package de.tortanix.shoppinglist.feature.item.details;

public final class ItemDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.shoppinglist.feature.item.details.ItemDetailsViewModel";

  static ItemDetailsViewModel keepFieldType;
}
