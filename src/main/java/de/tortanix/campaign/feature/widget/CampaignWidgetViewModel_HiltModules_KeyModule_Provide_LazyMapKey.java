package de.tortanix.campaign.feature.widget;

/**
 * A class that holds the string class name as a constant for use by {@link
 * CampaignWidgetViewModel_HiltModules} in the {@link
 * CampaignWidgetViewModel_HiltModules.KeyModule} module.
 */
public final class CampaignWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // This type is only here so that we can use it like a class literal when constructing the map
  // key.
  static CampaignWidgetViewModel keepFieldType;

  /**
   * Must match both the view model's fully qualified name and the BindsModule key, so both maps
   * use the same key.
   */
  public static String lazyClassKeyName = "de.tortanix.campaign.feature.widget.CampaignWidgetViewModel";
}
