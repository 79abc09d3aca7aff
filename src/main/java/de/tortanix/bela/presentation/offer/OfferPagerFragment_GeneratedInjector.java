/*
 * Declares one method for injecting dependencies into a given OfferPagerFragment.
 */
package de.tortanix.bela.presentation.offer;

public interface OfferPagerFragment_GeneratedInjector {
  void injectOfferPagerFragment(OfferPagerFragment offerPagerFragment);
}
