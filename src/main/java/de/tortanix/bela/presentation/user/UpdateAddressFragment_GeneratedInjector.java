/*
 * Declares one method for injecting dependencies into a given UpdateAddressFragment.
 */
package de.tortanix.bela.presentation.user;

public interface UpdateAddressFragment_GeneratedInjector {
  void injectUpdateAddressFragment(UpdateAddressFragment updateAddressFragment);
}
