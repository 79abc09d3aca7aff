/*
 * Declares the one method that injects dependencies into a HomeFragment.
 */
package de.tortanix.bela.presentation.main;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
