/*
 * Declares one method for injecting dependencies into a given UpdateEmailFragment.
 */
package de.tortanix.bela.presentation.user;

public interface UpdateEmailFragment_GeneratedInjector {
  void injectUpdateEmailFragment(UpdateEmailFragment updateEmailFragment);
}
