/*
 * Creates ReceiptDetailsViewModel instances for Dagger from a SavedStateHandle, an authentication
 * use case and a receipt lookup use case. get() reads each provider once, in field order, and
 * passes the values to newInstance, which invokes the constructor. The private constructor means
 * the factory is obtained through create().
 */
package de.tortanix.wallet.feature.receipt.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.feature.receipt.usecase.GetReceiptDetailByIdUseCase;

public final class ReceiptDetailsViewModel_Factory implements Factory<ReceiptDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetReceiptDetailByIdUseCase> getReceiptProvider;

  private ReceiptDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetReceiptDetailByIdUseCase> getReceiptProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getReceiptProvider = getReceiptProvider;
  }

  @Override
  public ReceiptDetailsViewModel get() {
    // Each call takes new values from the providers, so every view model gets whatever
    // SavedStateHandle its provider currently supplies.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getReceiptProvider.get());
  }

  public static ReceiptDetailsViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetReceiptDetailByIdUseCase> getReceiptProvider) {
    return new ReceiptDetailsViewModel_Factory(savedStateProvider, authenticationProvider, getReceiptProvider);
  }

  /**
   * Lets callers build the view model directly from existing dependencies; the values are passed
   * through unchanged.
   */
  public static ReceiptDetailsViewModel newInstance(SavedStateHandle savedState,
      AuthenticationUseCase authentication, GetReceiptDetailByIdUseCase getReceipt) {
    return new ReceiptDetailsViewModel(savedState, authentication, getReceipt);
  }
}
