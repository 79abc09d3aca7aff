/*
 * Binds MobileRepositoryImpl to the MobileRepository interface. Each get pulls an implementation
 * from the provider and passes it to CardModule's provideMobileRepository. The result is checked
 * for null before it is returned.
 */
package de.tortanix.bela.bcc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.data.repository.MobileRepositoryImpl;
import de.tortanix.bela.bcc.domain.repository.MobileRepository;

public final class CardModule_ProvideMobileRepositoryFactory implements Factory<MobileRepository> {
  private final Provider<MobileRepositoryImpl> repositoryProvider;

  private CardModule_ProvideMobileRepositoryFactory(
      Provider<MobileRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MobileRepository get() {
    return provideMobileRepository(repositoryProvider.get());
  }

  public static CardModule_ProvideMobileRepositoryFactory create(
      Provider<MobileRepositoryImpl> repositoryProvider) {
    return new CardModule_ProvideMobileRepositoryFactory(repositoryProvider);
  }

  public static MobileRepository provideMobileRepository(MobileRepositoryImpl repository) {
    // A null result from the module method raises an exception here instead of flowing into
    // classes that inject MobileRepository.
    return Preconditions.checkNotNullFromProvides(CardModule.INSTANCE.provideMobileRepository(repository));
  }
}
