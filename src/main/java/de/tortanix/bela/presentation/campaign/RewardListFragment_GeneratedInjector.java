/*
 * Declares the one method that injects dependencies into a RewardListFragment.
 */
package de.tortanix.bela.presentation.campaign;

public interface RewardListFragment_GeneratedInjector {
  void injectRewardListFragment(RewardListFragment rewardListFragment);
}
