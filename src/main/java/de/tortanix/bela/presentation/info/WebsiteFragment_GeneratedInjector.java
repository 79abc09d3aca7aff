/*
 * Declares the one method that injects dependencies into a WebsiteFragment.
 */
package de.tortanix.bela.presentation.info;

public interface WebsiteFragment_GeneratedInjector {
  void injectWebsiteFragment(WebsiteFragment websiteFragment);
}
