/*
 * Creates ToggleItemUseCase objects for Dagger. create captures a ShoppingListRepository provider,
 * and get reads it on every call and forwards the repository to newInstance.
 */
package de.tortanix.shoppinglist.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository;

public final class ToggleItemUseCase_Factory implements Factory<ToggleItemUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  private ToggleItemUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleItemUseCase get() {
    // The provider is read on each call, so each use case gets whatever repository the provider
    // yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ToggleItemUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new ToggleItemUseCase_Factory(repositoryProvider);
  }

  public static ToggleItemUseCase newInstance(ShoppingListRepository repository) {
    return new ToggleItemUseCase(repository);
  }
}
