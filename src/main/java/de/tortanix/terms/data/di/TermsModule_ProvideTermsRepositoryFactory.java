/*
 * Dagger factory that exposes the TermsRepository interface. get takes a TermsRepositoryImpl from
 * its provider and delegates to the static provideTermsRepository, which passes it to the
 * TermsModule singleton and can also be called directly.
 */
package de.tortanix.terms.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.terms.data.repository.TermsRepositoryImpl;
import de.tortanix.terms.domain.repository.TermsRepository;

public final class TermsModule_ProvideTermsRepositoryFactory implements Factory<TermsRepository> {
  private final Provider<TermsRepositoryImpl> repositoryProvider;

  private TermsModule_ProvideTermsRepositoryFactory(
      Provider<TermsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsRepository get() {
    return provideTermsRepository(repositoryProvider.get());
  }

  public static TermsModule_ProvideTermsRepositoryFactory create(
      Provider<TermsRepositoryImpl> repositoryProvider) {
    return new TermsModule_ProvideTermsRepositoryFactory(repositoryProvider);
  }

  public static TermsRepository provideTermsRepository(TermsRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null TermsRepository.
    return Preconditions.checkNotNullFromProvides(TermsModule.INSTANCE.provideTermsRepository(repository));
  }
}
