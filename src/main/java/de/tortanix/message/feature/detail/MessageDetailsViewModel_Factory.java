/*
 * Supplies MessageDetailsViewModel instances for Dagger from five dependencies: the saved state
 * handle, the get, delete and update message use cases, and the event logger. Each field holds a
 * provider that stays unresolved until get runs. get then resolves all five and hands them to
 * newInstance, which calls the view model constructor with the same argument order. Every get
 * therefore builds a new view model.
 */
package de.tortanix.message.feature.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.message.domain.usecase.DeleteMessageUseCase;
import de.tortanix.message.domain.usecase.GetMessageByIdUseCase;
import de.tortanix.message.domain.usecase.UpdateMessageUseCase;
import de.tortanix.message.feature.MessageEventLogger;

public final class MessageDetailsViewModel_Factory implements Factory<MessageDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetMessageByIdUseCase> getMessageProvider;

  private final Provider<DeleteMessageUseCase> deleteMessageProvider;

  private final Provider<UpdateMessageUseCase> updateMessageProvider;

  private final Provider<MessageEventLogger> eventLoggerProvider;

  /**
   * Private; create is the only way to obtain a factory.
   */
  private MessageDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetMessageByIdUseCase> getMessageProvider,
      Provider<DeleteMessageUseCase> deleteMessageProvider,
      Provider<UpdateMessageUseCase> updateMessageProvider,
      Provider<MessageEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getMessageProvider = getMessageProvider;
    this.deleteMessageProvider = deleteMessageProvider;
    this.updateMessageProvider = updateMessageProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public MessageDetailsViewModel get() {
    // Providers are resolved left to right, matching the constructor's parameter order, and this
    // happens on every call rather than once per factory.
    return newInstance(savedStateProvider.get(), getMessageProvider.get(), deleteMessageProvider.get(), updateMessageProvider.get(), eventLoggerProvider.get());
  }

  public static MessageDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetMessageByIdUseCase> getMessageProvider,
      Provider<DeleteMessageUseCase> deleteMessageProvider,
      Provider<UpdateMessageUseCase> updateMessageProvider,
      Provider<MessageEventLogger> eventLoggerProvider) {
    return new MessageDetailsViewModel_Factory(savedStateProvider, getMessageProvider, deleteMessageProvider, updateMessageProvider, eventLoggerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can construct the view model without
   * providers. The parameter order must match the constructor.
   */
  public static MessageDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMessageByIdUseCase getMessageByIdUseCase, DeleteMessageUseCase deleteMessageUseCase,
      UpdateMessageUseCase updateMessageUseCase, MessageEventLogger eventLogger) {
    return new MessageDetailsViewModel(savedStateHandle, getMessageByIdUseCase, deleteMessageUseCase, updateMessageUseCase, eventLogger);
  }
}
