/*
 * Declares the single call that delivers dependencies into a MainActivity instance.
 */
package de.tortanix.app;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
