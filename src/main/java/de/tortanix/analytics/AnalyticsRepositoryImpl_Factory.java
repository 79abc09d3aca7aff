/*
 * Builds AnalyticsRepositoryImpl from four dependencies: a Context, a FirebaseTracker, an
 * AirshipTracker and an InfoRepository. create stores one provider per dependency. Each get call
 * resolves all four providers and passes them to newInstance, which calls the constructor in that
 * same order. newInstance can also be used directly when the dependencies already exist.
 */
package de.tortanix.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.external.airship.AirshipTracker;
import de.tortanix.external.firebase.FirebaseTracker;
import de.tortanix.info.domain.repository.InfoRepository;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  /**
   * Each field keeps a provider rather than its value, so resolution waits until get and is
   * repeated on every get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<AirshipTracker> airshipTrackerProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private AnalyticsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AirshipTracker> airshipTrackerProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.airshipTrackerProvider = airshipTrackerProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the Context is obtained before the two
    // trackers and the InfoRepository.
    return newInstance(contextProvider.get(), firebaseTrackerProvider.get(), airshipTrackerProvider.get(), infoRepositoryProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AirshipTracker> airshipTrackerProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new AnalyticsRepositoryImpl_Factory(contextProvider, firebaseTrackerProvider, airshipTrackerProvider, infoRepositoryProvider);
  }

  public static AnalyticsRepositoryImpl newInstance(Context context, FirebaseTracker firebaseTracker,
      AirshipTracker airshipTracker, InfoRepository infoRepository) {
    return new AnalyticsRepositoryImpl(
        context, firebaseTracker, airshipTracker, infoRepository);
  }
}
