/*
 * Declares the one method that injects dependencies into a ContactFormFragment.
 */
package de.tortanix.bela.presentation.info;

public interface ContactFormFragment_GeneratedInjector {
  void injectContactFormFragment(ContactFormFragment contactFormFragment);
}
