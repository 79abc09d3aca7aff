/*
 * Dagger factory that builds MessageListViewModel instances by taking a GetMessagesUseCase and a
 * MessageEventLogger from their providers and passing them to the view model's constructor. create
 * is the only way to get a factory, because the constructor is private. newInstance is the static
 * path for a caller that already holds both dependencies.
 */
package de.tortanix.message.feature.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.message.domain.usecase.GetMessagesUseCase;
import de.tortanix.message.feature.MessageEventLogger;

public final class MessageListViewModel_Factory implements Factory<MessageListViewModel> {
  private final Provider<GetMessagesUseCase> getMessagesProvider;

  private final Provider<MessageEventLogger> eventLoggerProvider;

  private MessageListViewModel_Factory(Provider<GetMessagesUseCase> getMessagesProvider,
      Provider<MessageEventLogger> eventLoggerProvider) {
    this.getMessagesProvider = getMessagesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public MessageListViewModel get() {
    // The use case is resolved before the logger, matching the constructor's argument order, and
    // each call builds a new view model.
    return newInstance(getMessagesProvider.get(), eventLoggerProvider.get());
  }

  public static MessageListViewModel_Factory create(
      Provider<GetMessagesUseCase> getMessagesProvider,
      Provider<MessageEventLogger> eventLoggerProvider) {
    return new MessageListViewModel_Factory(getMessagesProvider, eventLoggerProvider);
  }

  public static MessageListViewModel newInstance(GetMessagesUseCase getMessages,
      MessageEventLogger eventLogger) {
    return new MessageListViewModel(getMessages, eventLogger);
  }
}
