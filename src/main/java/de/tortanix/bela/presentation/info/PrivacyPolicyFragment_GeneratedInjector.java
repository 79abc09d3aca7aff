/*
 * Declares the one method that injects dependencies into a PrivacyPolicyFragment.
 */
package de.tortanix.bela.presentation.info;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
