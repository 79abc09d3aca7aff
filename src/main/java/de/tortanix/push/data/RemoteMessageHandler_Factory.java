/*
 * Builds a RemoteMessageHandler on demand from four providers: a Context, a PushRepository, a
 * LocalDataManager and a NotificationsChannels. The constructor is private, so callers get the
 * factory through create and then call get. get asks each provider for a value and passes the four
 * results to newInstance.
 */
package de.tortanix.push.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.push.data.payload.LocalDataManager;
import de.tortanix.push.domain.repository.PushRepository;
import de.tortanix.push.feature.NotificationsChannels;

public final class RemoteMessageHandler_Factory implements Factory<RemoteMessageHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PushRepository> pushProvider;

  private final Provider<LocalDataManager> localDataManagerProvider;

  private final Provider<NotificationsChannels> channelsProvider;

  /**
   * Only stores the providers. Nothing is fetched until get runs.
   */
  private RemoteMessageHandler_Factory(Provider<Context> contextProvider,
      Provider<PushRepository> pushProvider, Provider<LocalDataManager> localDataManagerProvider,
      Provider<NotificationsChannels> channelsProvider) {
    this.contextProvider = contextProvider;
    this.pushProvider = pushProvider;
    this.localDataManagerProvider = localDataManagerProvider;
    this.channelsProvider = channelsProvider;
  }

  @Override
  public RemoteMessageHandler get() {
    // Providers are queried left to right on every call, context first and channels last. Each
    // call constructs a new RemoteMessageHandler; whether the supplied values are shared depends
    // on the providers.
    return newInstance(contextProvider.get(), pushProvider.get(), localDataManagerProvider.get(), channelsProvider.get());
  }

  public static RemoteMessageHandler_Factory create(Provider<Context> contextProvider,
      Provider<PushRepository> pushProvider, Provider<LocalDataManager> localDataManagerProvider,
      Provider<NotificationsChannels> channelsProvider) {
    return new RemoteMessageHandler_Factory(contextProvider, pushProvider, localDataManagerProvider, channelsProvider);
  }

  public static RemoteMessageHandler newInstance(Context context, PushRepository push,
      LocalDataManager localDataManager, NotificationsChannels channels) {
    return new RemoteMessageHandler(context, push, localDataManager, channels);
  }
}
