/*
 * Supplies the constant true for the view model key set by delegating to KeyModule.provide. One
 * stateless factory instance is shared across all create calls.
 */
package de.tortanix.campaign.feature.widget;

import dagger.internal.Factory;

public final class CampaignWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on the first call to create, which gives lazy,
   * thread-safe creation of the single instance.
   */
  private static final class InstanceHolder {
    static final CampaignWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
