package de.tortanix.campaign.feature.terms;

public final class AcceptTermsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of the view model used as lazy map key.
   */
  public static String lazyClassKeyName = "de.tortanix.campaign.feature.terms.AcceptTermsViewModel";

  /**
   * This typed field keeps the view model class referenced next to the string key.
   */
  static AcceptTermsViewModel keepFieldType;
}
