/*
 * Declares the one method that injects dependencies into an AboutUsFragment.
 */
package de.tortanix.bela.presentation.info;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
