/*
 * Supplies UpdateMessageUseCase instances for Dagger. On each get, the stored provider yields a
 * MessagesRepository, which newInstance passes to a newly constructed use case.
 */
package de.tortanix.message.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.message.domain.repository.MessagesRepository;

public final class UpdateMessageUseCase_Factory implements Factory<UpdateMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private UpdateMessageUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public UpdateMessageUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static UpdateMessageUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new UpdateMessageUseCase_Factory(messagesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, without a provider.
   */
  public static UpdateMessageUseCase newInstance(MessagesRepository messagesRepository) {
    return new UpdateMessageUseCase(messagesRepository);
  }
}
