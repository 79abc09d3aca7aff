/*
 * Supplies NotificationsRepository instances assembled from a local data source, a remote data
 * source and a RemoteMessageHandler, each read from its own provider at get time. Those pieces
 * have their own dependencies: the local source needs PushPreferences, the remote source needs a
 * PushApi and a PushRepository, and the handler needs a Context, a PushRepository, a
 * LocalDataManager and NotificationsChannels. create is the only way to obtain the factory.
 */
package de.tortanix.push.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.push.data.RemoteMessageHandler;
import de.tortanix.push.data.datasource.PushLocalDataSource;
import de.tortanix.push.data.datasource.PushRemoteDataSource;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<PushLocalDataSource> localDataSourceProvider;

  private final Provider<PushRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RemoteMessageHandler> messageHandlerProvider;

  private NotificationsRepository_Factory(Provider<PushLocalDataSource> localDataSourceProvider,
      Provider<PushRemoteDataSource> remoteDataSourceProvider,
      Provider<RemoteMessageHandler> messageHandlerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Providers are queried in the order local, remote, then handler. Every call builds a new
    // NotificationsRepository.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), messageHandlerProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<PushLocalDataSource> localDataSourceProvider,
      Provider<PushRemoteDataSource> remoteDataSourceProvider,
      Provider<RemoteMessageHandler> messageHandlerProvider) {
    return new NotificationsRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, messageHandlerProvider);
  }

  public static NotificationsRepository newInstance(PushLocalDataSource localDataSource,
      PushRemoteDataSource remoteDataSource, RemoteMessageHandler messageHandler) {
    return new NotificationsRepository(localDataSource, remoteDataSource, messageHandler);
  }
}
