/*
 * Gives the BindsModule lazy map entry its key as a class-name string, while keepFieldType refers
 * to the StoreWidgetViewModel type.
 */
package de.tortanix.store.feature.widget;

public final class StoreWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StoreWidgetViewModel keepFieldType;

  @SuppressWarnings("KotlinInternal")
  public static String lazyClassKeyName = "de.tortanix.store.feature.widget.StoreWidgetViewModel";
}
