/*
 * Supplies GetSliderUseCase objects to the dependency graph: create keeps a provider of
 * SlidersRepository, and each get call resolves a repository through that interface and passes it
 * via newInstance to the use case constructor.
 */
package de.tortanix.slider.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.slider.domain.repository.SlidersRepository;

public final class GetSliderUseCase_Factory implements Factory<GetSliderUseCase> {
  private final Provider<SlidersRepository> sliderRepositoryProvider;

  private GetSliderUseCase_Factory(Provider<SlidersRepository> sliderRepositoryProvider) {
    this.sliderRepositoryProvider = sliderRepositoryProvider;
  }

  @Override
  public GetSliderUseCase get() {
    return newInstance(sliderRepositoryProvider.get());
  }

  public static GetSliderUseCase_Factory create(
      Provider<SlidersRepository> sliderRepositoryProvider) {
    return new GetSliderUseCase_Factory(sliderRepositoryProvider);
  }

  /**
   * The parameter is the interface type, so any SlidersRepository implementation can be passed in.
   */
  public static GetSliderUseCase newInstance(SlidersRepository sliderRepository) {
    return new GetSliderUseCase(sliderRepository);
  }
}
