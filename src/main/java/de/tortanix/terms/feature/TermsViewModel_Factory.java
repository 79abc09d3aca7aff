/*
 * Dagger factory for TermsViewModel, combining a GetTermsUseCase and an InfoEventLogger. create
 * stores both providers. get resolves them in constructor order and passes them to newInstance,
 * which builds the view model directly.
 */
package de.tortanix.terms.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.info.feature.InfoEventLogger;
import de.tortanix.terms.domain.usecause.GetTermsUseCase;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<GetTermsUseCase> getTermsProvider;

  private final Provider<InfoEventLogger> eventLoggerProvider;

  private TermsViewModel_Factory(Provider<GetTermsUseCase> getTermsProvider,
      Provider<InfoEventLogger> eventLoggerProvider) {
    this.getTermsProvider = getTermsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TermsViewModel get() {
    // A new TermsViewModel comes back on each call, so any reuse depends on the caller holding
    // onto it.
    return newInstance(getTermsProvider.get(), eventLoggerProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<GetTermsUseCase> getTermsProvider,
      Provider<InfoEventLogger> eventLoggerProvider) {
    return new TermsViewModel_Factory(getTermsProvider, eventLoggerProvider);
  }

  public static TermsViewModel newInstance(GetTermsUseCase getTerms,
      InfoEventLogger eventLogger) {
    return new TermsViewModel(getTerms, eventLogger);
  }
}
