/*
 * Single-method contract for injecting members into a given ViewBindingAppFragment.
 */
package de.tortanix.app.components.fragment;

public interface ViewBindingAppFragment_GeneratedInjector {
  void injectViewBindingAppFragment(ViewBindingAppFragment viewBindingAppFragment);
}
