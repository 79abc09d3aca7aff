/*
 * Declares one method for injecting dependencies into a given SubscribeStoreFragment.
 */
package de.tortanix.bela.presentation.merchant;

public interface SubscribeStoreFragment_GeneratedInjector {
  void injectSubscribeStoreFragment(SubscribeStoreFragment subscribeStoreFragment);
}
