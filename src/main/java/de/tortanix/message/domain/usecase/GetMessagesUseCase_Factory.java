/*
 * Supplies GetMessagesUseCase instances for Dagger. get fetches a MessagesRepository from the held
 * provider and passes it to newInstance, so each call constructs a separate use case.
 */
package de.tortanix.message.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.message.domain.repository.MessagesRepository;

public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private GetMessagesUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  /**
   * Keeps the provider unresolved until get is called, so no repository is created here.
   */
  public static GetMessagesUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetMessagesUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetMessagesUseCase newInstance(MessagesRepository messagesRepository) {
    return new GetMessagesUseCase(messagesRepository);
  }
}
