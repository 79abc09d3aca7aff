package de.tortanix.external.firebase;

/**
 * The Hilt component implements this to fill the service's injected fields.
 */
public interface FirebaseMessagingService_GeneratedInjector {
  /**
   * Injects the members of a `FirebaseMessagingService`.
   */
  void injectFirebaseMessagingService(
      FirebaseMessagingService firebaseMessagingService);
}
