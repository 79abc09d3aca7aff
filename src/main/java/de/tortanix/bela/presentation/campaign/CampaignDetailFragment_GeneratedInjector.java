/*
 * Declares the one method that injects dependencies into a CampaignDetailFragment.
 */
package de.tortanix.bela.presentation.campaign;

public interface CampaignDetailFragment_GeneratedInjector {
  void injectCampaignDetailFragment(CampaignDetailFragment campaignDetailFragment);
}
