/*
 * Declares the one method that injects dependencies into a LeafletFragment.
 */
package de.tortanix.bela.presentation.main;

public interface LeafletFragment_GeneratedInjector {
  void injectLeafletFragment(LeafletFragment leafletFragment);
}
