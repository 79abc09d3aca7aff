/*
 * Single-method contract for injecting members into a given ObservedDialogFragment.
 */
package de.tortanix.app.components.fragment;

public interface ObservedDialogFragment_GeneratedInjector {
  void injectObservedDialogFragment(ObservedDialogFragment observedDialogFragment);
}
