/*
 * Declares one method for injecting dependencies into a given LogoutFragment.
 */
package de.tortanix.bela.presentation.user;

public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment(LogoutFragment logoutFragment);
}
