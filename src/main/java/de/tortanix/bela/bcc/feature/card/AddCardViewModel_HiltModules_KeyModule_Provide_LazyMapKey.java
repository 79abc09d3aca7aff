/*
 * Supplies AddCardViewModel's qualified class name as the lazy map key for the KeyModule entry.
 */
package de.tortanix.bela.bcc.feature.card;

public final class AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddCardViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.bcc.feature.card.AddCardViewModel";
}
