/*
 * Supplies a ProgramsRepository to Dagger by taking a ProgramsRepositoryImpl from a provider and
 * passing it through WalletModule's provideCardProgramsRepository, which decides what is bound to
 * the interface.
 */
package de.tortanix.wallet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.wallet.data.repository.ProgramsRepositoryImpl;
import de.tortanix.wallet.domain.repository.ProgramsRepository;

public final class WalletModule_ProvideCardProgramsRepositoryFactory implements Factory<ProgramsRepository> {
  private final Provider<ProgramsRepositoryImpl> repositoryProvider;

  private WalletModule_ProvideCardProgramsRepositoryFactory(
      Provider<ProgramsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProgramsRepository get() {
    // Nothing is cached here: each get() asks the provider again, so whether the same
    // implementation comes back depends on how that provider is scoped.
    return provideCardProgramsRepository(repositoryProvider.get());
  }

  public static WalletModule_ProvideCardProgramsRepositoryFactory create(
      Provider<ProgramsRepositoryImpl> repositoryProvider) {
    return new WalletModule_ProvideCardProgramsRepositoryFactory(repositoryProvider);
  }

  public static ProgramsRepository provideCardProgramsRepository(
      ProgramsRepositoryImpl repository) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so a null repository is never handed out.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideCardProgramsRepository(repository));
  }
}
