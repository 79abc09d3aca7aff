/*
 * Builds AcceptTermsViewModel instances for Dagger from a SavedStateHandle provider. create stores
 * the provider, and get resolves it on each call and passes it to newInstance, which calls the
 * constructor, so every get yields a new view model.
 */
package de.tortanix.campaign.feature.terms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptTermsViewModel_Factory implements Factory<AcceptTermsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  /**
   * Private, so instances come only from create.
   */
  private AcceptTermsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public AcceptTermsViewModel get() {
    return newInstance(savedStateProvider.get());
  }

  public static AcceptTermsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider) {
    return new AcceptTermsViewModel_Factory(savedStateProvider);
  }

  public static AcceptTermsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AcceptTermsViewModel(savedStateHandle);
  }
}
