/*
 * Declares the one method that injects dependencies into a BonialLeafletFragment.
 */
package de.tortanix.bela.presentation.main;

public interface BonialLeafletFragment_GeneratedInjector {
  void injectBonialLeafletFragment(BonialLeafletFragment bonialLeafletFragment);
}
