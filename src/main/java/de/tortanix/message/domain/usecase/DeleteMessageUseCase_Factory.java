/*
 * Supplies DeleteMessageUseCase instances for Dagger. get resolves a MessagesRepository from the
 * held provider and passes it to newInstance, which constructs a new use case on every call.
 */
package de.tortanix.message.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.message.domain.repository.MessagesRepository;

public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private DeleteMessageUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public DeleteMessageUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so the repository is fetched only when get runs.
   */
  public static DeleteMessageUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new DeleteMessageUseCase_Factory(messagesRepositoryProvider);
  }

  public static DeleteMessageUseCase newInstance(MessagesRepository messagesRepository) {
    return new DeleteMessageUseCase(messagesRepository);
  }
}
