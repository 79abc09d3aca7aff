/*
 * Supplies TransactionDetailsViewModel instances to Dagger from four dependencies: a saved state
 * handle, the authentication use case, GetTransactionWithReceiptByIdUseCase and the transaction
 * event logger. Each dependency sits behind its own Provider. get() resolves all four and forwards
 * them to newInstance, which calls the constructor in the same order. create() builds the factory,
 * and newInstance allows construction when the dependencies are already in hand.
 */
package de.tortanix.wallet.feature.transaction.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.feature.transaction.TransactionEventLogger;
import de.tortanix.wallet.feature.transaction.usecase.GetTransactionWithReceiptByIdUseCase;

public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  /**
   * Unlike the receipt list factory, this one takes GetTransactionWithReceiptByIdUseCase instead
   * of GetReceiptByTransactionIdUseCase; the other three dependency types are the same.
   */
  private final Provider<GetTransactionWithReceiptByIdUseCase> getTransactionProvider;

  private final Provider<TransactionEventLogger> eventLoggerProvider;

  /**
   * Private, so factories are obtained only through create().
   */
  private TransactionDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetTransactionWithReceiptByIdUseCase> getTransactionProvider,
      Provider<TransactionEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getTransactionProvider = getTransactionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TransactionDetailsViewModel get() {
    // Each provider is called once per get(), in constructor order. A failing provider propagates
    // its exception, and no view model is built.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getTransactionProvider.get(), eventLoggerProvider.get());
  }

  public static TransactionDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetTransactionWithReceiptByIdUseCase> getTransactionProvider,
      Provider<TransactionEventLogger> eventLoggerProvider) {
    return new TransactionDetailsViewModel_Factory(savedStateProvider, authenticationProvider, getTransactionProvider, eventLoggerProvider);
  }

  /**
   * Must mirror the TransactionDetailsViewModel constructor signature, because get() and create()
   * rely on the same order of the four dependencies.
   */
  public static TransactionDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authenticationUseCase,
      GetTransactionWithReceiptByIdUseCase getTransactionWithReceiptByIdUseCase,
      TransactionEventLogger transactionEventLogger) {
    return new TransactionDetailsViewModel(savedStateHandle, authenticationUseCase, getTransactionWithReceiptByIdUseCase, transactionEventLogger);
  }
}
