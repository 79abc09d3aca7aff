/*
 * Declares the one method that injects dependencies into a CampaignTransactionListFragment
 * instance.
 */
package de.tortanix.bela.presentation.campaign;

public interface CampaignTransactionListFragment_GeneratedInjector {
  void injectCampaignTransactionListFragment(
      CampaignTransactionListFragment campaignTransactionListFragment);
}
