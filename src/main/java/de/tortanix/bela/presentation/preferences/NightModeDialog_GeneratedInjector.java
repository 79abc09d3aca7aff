/*
 * Declares one method for injecting dependencies into a given NightModeDialog.
 */
package de.tortanix.bela.presentation.preferences;

public interface NightModeDialog_GeneratedInjector {
  void injectNightModeDialog(NightModeDialog nightModeDialog);
}
