/*
 * Single-method contract for injecting members into a given AbstractAppFragment.
 */
package de.tortanix.app.components.fragment;

public interface AbstractAppFragment_GeneratedInjector {
  void injectAbstractAppFragment(AbstractAppFragment abstractAppFragment);
}
