/*
 * Builds a TransactionListViewModel from six dependencies, each held behind a provider. The
 * dependency graph calls create once with the six providers, then calls get whenever a view model
 * is needed. get pulls one value from every provider in turn and passes them to newInstance, the
 * single place that calls the constructor. newInstance can also be called directly with ready-made
 * dependencies, bypassing the providers.
 */
package de.tortanix.wallet.feature.transaction.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase;
import de.tortanix.wallet.feature.transaction.TransactionEventLogger;
import de.tortanix.wallet.feature.transaction.usecase.GetPaymentMethodTransactionsUseCase;
import de.tortanix.wallet.feature.transaction.usecase.GetTransactionsUseCase;

public final class TransactionListViewModel_Factory implements Factory<TransactionListViewModel> {
  /**
   * The providers are kept rather than their values, so nothing is resolved until get runs; the
   * field order matches the constructor's parameter order.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetTransactionsUseCase> getTransactionsProvider;

  private final Provider<GetPaymentMethodTransactionsUseCase> getPaymentMethodTransactionsProvider;

  private final Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider;

  private final Provider<TransactionEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only through create.
   */
  private TransactionListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetTransactionsUseCase> getTransactionsProvider,
      Provider<GetPaymentMethodTransactionsUseCase> getPaymentMethodTransactionsProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<TransactionEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getTransactionsProvider = getTransactionsProvider;
    this.getPaymentMethodTransactionsProvider = getPaymentMethodTransactionsProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TransactionListViewModel get() {
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getTransactionsProvider.get(), getPaymentMethodTransactionsProvider.get(), getPaymentMethodProvider.get(), eventLoggerProvider.get());
  }

  public static TransactionListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetTransactionsUseCase> getTransactionsProvider,
      Provider<GetPaymentMethodTransactionsUseCase> getPaymentMethodTransactionsProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<TransactionEventLogger> eventLoggerProvider) {
    return new TransactionListViewModel_Factory(savedStateProvider, authenticationProvider, getTransactionsProvider, getPaymentMethodTransactionsProvider, getPaymentMethodProvider, eventLoggerProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order; get and any direct caller
   * rely on that order, so a change to the constructor's parameters must be mirrored here, in get
   * and in create.
   */
  public static TransactionListViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authenticationUseCase, GetTransactionsUseCase getTransactionsUseCase,
      GetPaymentMethodTransactionsUseCase getPaymentMethodTransactionsUseCase,
      GetPaymentMethodByIdUseCase getPaymentMethodByIdUseCase,
      TransactionEventLogger eventLogger) {
    return new TransactionListViewModel(savedStateHandle, authenticationUseCase, getTransactionsUseCase, getPaymentMethodTransactionsUseCase, getPaymentMethodByIdUseCase, eventLogger);
  }
}
