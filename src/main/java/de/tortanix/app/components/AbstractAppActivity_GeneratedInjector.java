/*
 * Single-method contract for injecting members into a given AbstractAppActivity.
 */
package de.tortanix.app.components;

public interface AbstractAppActivity_GeneratedInjector {
  void injectAbstractAppActivity(AbstractAppActivity abstractAppActivity);
}
