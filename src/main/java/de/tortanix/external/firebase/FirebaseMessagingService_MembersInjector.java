/*
 * Fills the two injected fields of a FirebaseMessagingService that has already been constructed.
 * create() stores one provider per field. injectMembers asks each provider for a value and writes
 * it through the matching static inject method. Other injection code can also call those static
 * methods directly to set a single field.
 */
package de.tortanix.external.firebase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import de.tortanix.coroutine.ApplicationScope;
import de.tortanix.push.data.repository.NotificationsRepository;

import kotlinx.coroutines.CoroutineScope;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private FirebaseMessagingService_MembersInjector(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new FirebaseMessagingService_MembersInjector(notificationsRepositoryProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // The repository is set before the scope. Neither setter reads the other field, so this order
    // creates no dependency between them.
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  @InjectedFieldSignature("de.tortanix.external.firebase.FirebaseMessagingService.notificationsRepository")
  public static void injectNotificationsRepository(FirebaseMessagingService instance,
      NotificationsRepository notificationsRepository) {
    // This assigns the field directly, so notificationsRepository on the service must be visible
    // from this package.
    instance.notificationsRepository = notificationsRepository;
  }

  @InjectedFieldSignature("de.tortanix.external.firebase.FirebaseMessagingService.applicationScope")
  @ApplicationScope
  public static void injectApplicationScope(FirebaseMessagingService instance,
      CoroutineScope applicationScope) {
    // This replaces any scope the instance already holds. Injecting twice leaves only the second
    // value.
    instance.applicationScope = applicationScope;
  }
}
