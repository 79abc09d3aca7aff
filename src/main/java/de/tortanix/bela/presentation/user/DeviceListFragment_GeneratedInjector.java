/*
 * Declares one method for injecting dependencies into a given DeviceListFragment.
 */
package de.tortanix.bela.presentation.user;

public interface DeviceListFragment_GeneratedInjector {
  void injectDeviceListFragment(DeviceListFragment deviceListFragment);
}
