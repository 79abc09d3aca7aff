/*
 * Declares one method for injecting dependencies into a given SecurityQuestionFragment.
 */
package de.tortanix.bela.presentation.user;

public interface SecurityQuestionFragment_GeneratedInjector {
  void injectSecurityQuestionFragment(SecurityQuestionFragment securityQuestionFragment);
}
