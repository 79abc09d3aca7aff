/*
 * Exposes KeyModule's key-set entry to Dagger as a Factory<Boolean>. It has no state, so create
 * hands out one shared instance held by the lazily loaded InstanceHolder, and get boxes the result
 * of KeyModule.provide.
 */
package de.tortanix.campaign.feature.detail;

import dagger.internal.Factory;

public final class CampaignDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CampaignDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
