/*
 * Supplies MessageRemoteDataSource instances for Dagger. Each get call fetches a MessageCenter
 * from the held provider and wraps it in a new data source through newInstance, so no data source
 * is cached here.
 */
package de.tortanix.message.data.datasource;

import com.urbanairship.messagecenter.MessageCenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageRemoteDataSource_Factory implements Factory<MessageRemoteDataSource> {
  private final Provider<MessageCenter> messageCenterProvider;

  private MessageRemoteDataSource_Factory(Provider<MessageCenter> messageCenterProvider) {
    this.messageCenterProvider = messageCenterProvider;
  }

  @Override
  public MessageRemoteDataSource get() {
    return newInstance(messageCenterProvider.get());
  }

  public static MessageRemoteDataSource_Factory create(
      Provider<MessageCenter> messageCenterProvider) {
    return new MessageRemoteDataSource_Factory(messageCenterProvider);
  }

  /**
   * Builds the data source straight from a MessageCenter the caller already has, without a
   * provider.
   */
  public static MessageRemoteDataSource newInstance(MessageCenter messageCenter) {
    return new MessageRemoteDataSource(messageCenter);
  }
}
