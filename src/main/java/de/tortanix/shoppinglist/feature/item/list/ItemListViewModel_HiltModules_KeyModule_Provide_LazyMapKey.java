/*
 * Gives ItemListViewModel's class name as a string for KeyModule's lazy map key.
 */
package de.tortanix.shoppinglist.feature.item.list;

public final class ItemListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.shoppinglist.feature.item.list.ItemListViewModel";

  static ItemListViewModel keepFieldType;
}
