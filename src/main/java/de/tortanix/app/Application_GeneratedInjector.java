/*
 * Declares the single hook through which an Application receives its injected fields.
 */
package de.tortanix.app;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
