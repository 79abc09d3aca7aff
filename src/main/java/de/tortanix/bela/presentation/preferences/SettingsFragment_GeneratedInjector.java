/*
 * Declares one method for injecting dependencies into a given SettingsFragment.
 */
package de.tortanix.bela.presentation.preferences;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
