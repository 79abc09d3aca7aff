package de.tortanix.campaign.feature.widget;

/**
 * A class that holds the string class name as a constant for use by {@link
 * CampaignWidgetViewModel_HiltModules} in the {@link
 * CampaignWidgetViewModel_HiltModules.BindsModule} module.
 */
public final class CampaignWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // This type is only here so that we can use it like a class literal when constructing the map
  // key.
  static CampaignWidgetViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of CampaignWidgetViewModel, or a lookup by that class will
   * not find this binding.
   */
  public static String lazyClassKeyName = "de.tortanix.campaign.feature.widget.CampaignWidgetViewModel";
}
