/*
 * Builds ReceiptListViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor dependency. Each get() call asks every provider for a value and passes the four
 * results, in constructor order, to newInstance. create() is how a factory is wired from
 * providers, while newInstance() lets code that already holds the dependencies construct the view
 * model directly, with no providers involved.
 */
package de.tortanix.wallet.feature.receipt.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.feature.receipt.usecase.GetReceiptByTransactionIdUseCase;
import de.tortanix.wallet.feature.transaction.TransactionEventLogger;

public final class ReceiptListViewModel_Factory implements Factory<ReceiptListViewModel> {
  /**
   * Asked for a value on every get(), so each view model receives whatever handle the provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetReceiptByTransactionIdUseCase> getReceiptProvider;

  private final Provider<TransactionEventLogger> eventLoggerProvider;

  /**
   * Private, so factories are obtained only through create().
   */
  private ReceiptListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetReceiptByTransactionIdUseCase> getReceiptProvider,
      Provider<TransactionEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getReceiptProvider = getReceiptProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ReceiptListViewModel get() {
    // Each provider is queried once per call, left to right. Whether the returned dependencies are
    // shared or fresh depends on how the providers are scoped, not on this factory. An exception
    // from any provider propagates, and no view model is built.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getReceiptProvider.get(), eventLoggerProvider.get());
  }

  public static ReceiptListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetReceiptByTransactionIdUseCase> getReceiptProvider,
      Provider<TransactionEventLogger> eventLoggerProvider) {
    return new ReceiptListViewModel_Factory(savedStateProvider, authenticationProvider, getReceiptProvider, eventLoggerProvider);
  }

  /**
   * Argument order must match the ReceiptListViewModel constructor exactly. If that constructor
   * changes, this method, get() and create() all have to change with it.
   */
  public static ReceiptListViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authenticationUseCase,
      GetReceiptByTransactionIdUseCase getReceiptByTransactionIdUseCase,
      TransactionEventLogger transactionEventLogger) {
    return new ReceiptListViewModel(savedStateHandle, authenticationUseCase, getReceiptByTransactionIdUseCase, transactionEventLogger);
  }
}
