/*
 * Declares the one method that injects dependencies into an ImprintFragment.
 */
package de.tortanix.bela.presentation.info;

public interface ImprintFragment_GeneratedInjector {
  void injectImprintFragment(ImprintFragment imprintFragment);
}
