/*
 * Dagger factory for GetTermsUseCase, which depends on the TermsRepository interface rather than
 * its implementation. Each get resolves a repository from the stored provider and constructs the
 * use case through newInstance.
 */
package de.tortanix.terms.domain.usecause;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.terms.domain.repository.TermsRepository;

public final class GetTermsUseCase_Factory implements Factory<GetTermsUseCase> {
  private final Provider<TermsRepository> termsRepositoryProvider;

  private GetTermsUseCase_Factory(Provider<TermsRepository> termsRepositoryProvider) {
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public GetTermsUseCase get() {
    // Because the dependency is typed as the interface, whatever TermsRepository binding the graph
    // holds is what gets injected.
    return newInstance(termsRepositoryProvider.get());
  }

  public static GetTermsUseCase_Factory create(
      Provider<TermsRepository> termsRepositoryProvider) {
    return new GetTermsUseCase_Factory(termsRepositoryProvider);
  }

  public static GetTermsUseCase newInstance(TermsRepository termsRepository) {
    return new GetTermsUseCase(termsRepository);
  }
}
