/*
 * Names AddCardViewModel by its qualified class name for the BindsModule lazy map key.
 */
package de.tortanix.bela.bcc.feature.card;

public final class AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddCardViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.bcc.feature.card.AddCardViewModel";
}
