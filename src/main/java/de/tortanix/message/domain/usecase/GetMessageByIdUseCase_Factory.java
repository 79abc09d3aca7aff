/*
 * Supplies GetMessageByIdUseCase instances for Dagger. Each get resolves a MessagesRepository from
 * the stored provider and hands it to newInstance, which builds a new use case every time.
 */
package de.tortanix.message.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.message.domain.repository.MessagesRepository;

public final class GetMessageByIdUseCase_Factory implements Factory<GetMessageByIdUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private GetMessageByIdUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessageByIdUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetMessageByIdUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetMessageByIdUseCase_Factory(messagesRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, without going through a
   * provider.
   */
  public static GetMessageByIdUseCase newInstance(MessagesRepository messagesRepository) {
    return new GetMessageByIdUseCase(messagesRepository);
  }
}
