/*
 * Declares the one method that injects dependencies into a CodeFragment.
 */
package de.tortanix.bela.presentation.bbcc;

public interface CodeFragment_GeneratedInjector {
  void injectCodeFragment(CodeFragment codeFragment);
}
