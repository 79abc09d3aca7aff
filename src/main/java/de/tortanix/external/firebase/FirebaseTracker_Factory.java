/*
 * Builds FirebaseTracker objects for dependency injection. get() takes a Firebase from the stored
 * provider and hands it to newInstance, which constructs a new tracker each time. create() only
 * wraps the provider and resolves nothing yet.
 */
package de.tortanix.external.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<Firebase> firebaseProvider;

  private FirebaseTracker_Factory(Provider<Firebase> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FirebaseTracker get() {
    return newInstance(firebaseProvider.get());
  }

  public static FirebaseTracker_Factory create(Provider<Firebase> firebaseProvider) {
    return new FirebaseTracker_Factory(firebaseProvider);
  }

  public static FirebaseTracker newInstance(Firebase firebase) {
    return new FirebaseTracker(firebase);
  }
}
