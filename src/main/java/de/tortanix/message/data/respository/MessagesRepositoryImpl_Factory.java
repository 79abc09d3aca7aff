/*
 * Supplies MessagesRepositoryImpl instances for Dagger by combining a local and a remote message
 * data source. get resolves both providers and forwards the results to newInstance, which calls
 * the constructor. Every get therefore returns a new repository built from whatever the providers
 * hand out at that moment.
 */
package de.tortanix.message.data.respository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.message.data.datasource.MessageLocalDataSource;
import de.tortanix.message.data.datasource.MessageRemoteDataSource;

public final class MessagesRepositoryImpl_Factory implements Factory<MessagesRepositoryImpl> {
  private final Provider<MessageLocalDataSource> localDataSourceProvider;

  private final Provider<MessageRemoteDataSource> remoteDataSourceProvider;

  private MessagesRepositoryImpl_Factory(
      Provider<MessageLocalDataSource> localDataSourceProvider,
      Provider<MessageRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MessagesRepositoryImpl get() {
    // The local provider is resolved before the remote one, and the arguments keep the
    // constructor's parameter order.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MessagesRepositoryImpl_Factory create(
      Provider<MessageLocalDataSource> localDataSourceProvider,
      Provider<MessageRemoteDataSource> remoteDataSourceProvider) {
    return new MessagesRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static MessagesRepositoryImpl newInstance(MessageLocalDataSource localDataSource,
      MessageRemoteDataSource remoteDataSource) {
    return new MessagesRepositoryImpl(localDataSource, remoteDataSource);
  }
}
