/*
 * Builds FirebaseLogger objects for dependency injection. get() asks the held provider for a
 * Firebase and passes it to newInstance, which calls the constructor, so every get() call returns
 * a new FirebaseLogger, even when the provider hands back the same Firebase.
 */
package de.tortanix.external.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseLogger_Factory implements Factory<FirebaseLogger> {
  private final Provider<Firebase> firebaseProvider;

  private FirebaseLogger_Factory(Provider<Firebase> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FirebaseLogger get() {
    return newInstance(firebaseProvider.get());
  }

  public static FirebaseLogger_Factory create(Provider<Firebase> firebaseProvider) {
    return new FirebaseLogger_Factory(firebaseProvider);
  }

  public static FirebaseLogger newInstance(Firebase firebase) {
    return new FirebaseLogger(firebase);
  }
}
