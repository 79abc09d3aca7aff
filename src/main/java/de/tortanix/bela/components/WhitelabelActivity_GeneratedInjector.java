/*
 * Callback that the generated component implements to inject a WhitelabelActivity's fields.
 */
package de.tortanix.bela.components;

public interface WhitelabelActivity_GeneratedInjector {
  void injectWhitelabelActivity(WhitelabelActivity whitelabelActivity);
}
