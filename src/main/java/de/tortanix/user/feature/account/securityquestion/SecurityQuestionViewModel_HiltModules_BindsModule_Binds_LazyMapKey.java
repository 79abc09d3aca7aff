/*
 * Holds the class name that serves as the lazy map key for the BindsModule binding, beside an
 * unassigned field of the view-model type.
 */
package de.tortanix.user.feature.account.securityquestion;

public final class SecurityQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SecurityQuestionViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.securityquestion.SecurityQuestionViewModel";
}
