/*
 * Dagger factory that exposes the concrete messages repository as the MessagesRepository binding.
 * get pulls a MessagesRepositoryImpl from its provider and hands it to the static
 * provideMessagesRepository, which calls the module singleton's provide method and rejects a null
 * result. Instances come only from create, because the constructor is private.
 */
package de.tortanix.message.feature.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.message.data.respository.MessagesRepositoryImpl;
import de.tortanix.message.domain.repository.MessagesRepository;

public final class MessageCenterModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final Provider<MessagesRepositoryImpl> repositoryProvider;

  private MessageCenterModule_ProvideMessagesRepositoryFactory(
      Provider<MessagesRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagesRepository get() {
    // The provider is asked again on every call; this factory keeps no instance of its own.
    return provideMessagesRepository(repositoryProvider.get());
  }

  public static MessageCenterModule_ProvideMessagesRepositoryFactory create(
      Provider<MessagesRepositoryImpl> repositoryProvider) {
    return new MessageCenterModule_ProvideMessagesRepositoryFactory(repositoryProvider);
  }

  public static MessagesRepository provideMessagesRepository(MessagesRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(MessageCenterModule.INSTANCE.provideMessagesRepository(repository));
  }
}
