/*
 * Declares the one method that injects dependencies into a LeafletPagerFragment.
 */
package de.tortanix.bela.presentation.leaflet;

public interface LeafletPagerFragment_GeneratedInjector {
  void injectLeafletPagerFragment(LeafletPagerFragment leafletPagerFragment);
}
