/*
 * Supplies AcceptTermsUseCase for Dagger. get() obtains a UserRepository from the stored provider
 * and passes it to newInstance, which constructs the use case.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class AcceptTermsUseCase_Factory implements Factory<AcceptTermsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private AcceptTermsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AcceptTermsUseCase get() {
    // The repository is fetched on each call, so whether instances share one repository depends on
    // how the provider is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static AcceptTermsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AcceptTermsUseCase_Factory(userRepositoryProvider);
  }

  public static AcceptTermsUseCase newInstance(UserRepository userRepository) {
    return new AcceptTermsUseCase(userRepository);
  }
}
