/*
 * Binds the SlidersRepository interface to SlidersRepositoryImpl for the dependency graph. Each
 * get call resolves an implementation from the stored provider and passes it to the module's
 * provideSlidersRepository, whose result is returned as the interface type.
 */
package de.tortanix.slider.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.slider.data.repository.SlidersRepositoryImpl;
import de.tortanix.slider.domain.repository.SlidersRepository;

public final class SliderModule_ProvideSlidersRepositoryFactory implements Factory<SlidersRepository> {
  private final Provider<SlidersRepositoryImpl> repositoryProvider;

  private SliderModule_ProvideSlidersRepositoryFactory(
      Provider<SlidersRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SlidersRepository get() {
    return provideSlidersRepository(repositoryProvider.get());
  }

  public static SliderModule_ProvideSlidersRepositoryFactory create(
      Provider<SlidersRepositoryImpl> repositoryProvider) {
    return new SliderModule_ProvideSlidersRepositoryFactory(repositoryProvider);
  }

  public static SlidersRepository provideSlidersRepository(SlidersRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(SliderModule.INSTANCE.provideSlidersRepository(repository));
  }
}
