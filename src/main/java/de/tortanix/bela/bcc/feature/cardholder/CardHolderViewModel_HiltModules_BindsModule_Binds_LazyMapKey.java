/*
 * Holds the class key for the BindsModule binding, with lazyClassKeyName equal to
 * CardHolderViewModel's fully qualified class name.
 */
package de.tortanix.bela.bcc.feature.cardholder;

public final class CardHolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CardHolderViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.bcc.feature.cardholder.CardHolderViewModel";
}
