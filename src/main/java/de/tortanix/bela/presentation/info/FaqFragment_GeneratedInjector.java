/*
 * Declares the one method that injects dependencies into a FaqFragment.
 */
package de.tortanix.bela.presentation.info;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
