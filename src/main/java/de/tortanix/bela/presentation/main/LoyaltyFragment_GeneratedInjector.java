/*
 * Declares the one method that injects dependencies into a LoyaltyFragment.
 */
package de.tortanix.bela.presentation.main;

public interface LoyaltyFragment_GeneratedInjector {
  void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment);
}
