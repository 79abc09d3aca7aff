/*
 * Declares the one method that injects dependencies into an InfoListFragment.
 */
package de.tortanix.bela.presentation.info;

public interface InfoListFragment_GeneratedInjector {
  void injectInfoListFragment(InfoListFragment infoListFragment);
}
