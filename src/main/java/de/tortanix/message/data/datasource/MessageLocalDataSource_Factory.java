/*
 * Supplies MessageLocalDataSource instances for Dagger. Each call to get asks the stored
 * MessageCenter provider for a value and passes it to newInstance, which constructs a new data
 * source, so this factory keeps no instance of its own.
 */
package de.tortanix.message.data.datasource;

import com.urbanairship.messagecenter.MessageCenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageLocalDataSource_Factory implements Factory<MessageLocalDataSource> {
  private final Provider<MessageCenter> messageCenterProvider;

  /**
   * Private, so callers get factories only through create.
   */
  private MessageLocalDataSource_Factory(Provider<MessageCenter> messageCenterProvider) {
    this.messageCenterProvider = messageCenterProvider;
  }

  @Override
  public MessageLocalDataSource get() {
    return newInstance(messageCenterProvider.get());
  }

  public static MessageLocalDataSource_Factory create(
      Provider<MessageCenter> messageCenterProvider) {
    return new MessageLocalDataSource_Factory(messageCenterProvider);
  }

  public static MessageLocalDataSource newInstance(MessageCenter messageCenter) {
    return new MessageLocalDataSource(messageCenter);
  }
}
