/*
 * Declares the one method that injects dependencies into a LicenseDetailFragment.
 */
package de.tortanix.bela.presentation.info;

public interface LicenseDetailFragment_GeneratedInjector {
  void injectLicenseDetailFragment(LicenseDetailFragment licenseDetailFragment);
}
