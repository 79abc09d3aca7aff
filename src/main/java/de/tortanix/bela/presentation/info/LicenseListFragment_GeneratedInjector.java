/*
 * Declares the one method that injects dependencies into a LicenseListFragment.
 */
package de.tortanix.bela.presentation.info;

public interface LicenseListFragment_GeneratedInjector {
  void injectLicenseListFragment(LicenseListFragment licenseListFragment);
}
