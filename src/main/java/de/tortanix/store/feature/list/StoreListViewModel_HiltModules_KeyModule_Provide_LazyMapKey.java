/*
 * Gives the KeyModule lazy map entry its key as a class-name string, while keepFieldType refers to
 * the StoreListViewModel type.
 */
package de.tortanix.store.feature.list;

public final class StoreListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StoreListViewModel keepFieldType;

  @SuppressWarnings("KotlinInternal")
  public static String lazyClassKeyName = "de.tortanix.store.feature.list.StoreListViewModel";
}
