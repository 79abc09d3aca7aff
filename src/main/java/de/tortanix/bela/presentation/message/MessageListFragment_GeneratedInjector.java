/*
 * Declares one method for injecting dependencies into a given MessageListFragment.
 */
package de.tortanix.bela.presentation.message;

public interface MessageListFragment_GeneratedInjector {
  void injectMessageListFragment(MessageListFragment messageListFragment);
}
