/*
 * Builds Airship instances for Dagger from three providers: a coroutine scope, the user repository
 * and the notifications repository. Each get() reads all three providers in that order and passes
 * the values to newInstance, which calls the constructor. The private constructor leaves create()
 * as the only way to obtain the factory, and newInstance allows direct construction when the
 * dependencies are already at hand.
 */
package de.tortanix.external.airship;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.push.data.repository.NotificationsRepository;
import de.tortanix.user.domain.repository.UserRepository;

import kotlinx.coroutines.CoroutineScope;

public final class Airship_Factory implements Factory<Airship> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private Airship_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public Airship get() {
    // Arguments are read in the order the constructor declares them. Any change to the
    // constructor's parameter list must be matched here and in create().
    return newInstance(externalScopeProvider.get(), userRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  public static Airship_Factory create(Provider<CoroutineScope> externalScopeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new Airship_Factory(externalScopeProvider, userRepositoryProvider, notificationsRepositoryProvider);
  }

  public static Airship newInstance(CoroutineScope externalScope, UserRepository userRepository,
      NotificationsRepository notificationsRepository) {
    return new Airship(externalScope, userRepository, notificationsRepository);
  }
}
