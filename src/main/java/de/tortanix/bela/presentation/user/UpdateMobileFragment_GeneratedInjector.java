/*
 * Declares one method for injecting dependencies into a given UpdateMobileFragment.
 */
package de.tortanix.bela.presentation.user;

public interface UpdateMobileFragment_GeneratedInjector {
  void injectUpdateMobileFragment(UpdateMobileFragment updateMobileFragment);
}
