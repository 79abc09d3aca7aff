/*
 * Supplies MoveItemUseCase objects to Dagger by pairing a stored ShoppingListRepository provider
 * with the constructor: get reads the provider, and newInstance builds the use case.
 */
package de.tortanix.shoppinglist.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository;

public final class MoveItemUseCase_Factory implements Factory<MoveItemUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  private MoveItemUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoveItemUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MoveItemUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new MoveItemUseCase_Factory(repositoryProvider);
  }

  /**
   * Static and needs no provider, so a repository already in hand can be wrapped directly.
   */
  public static MoveItemUseCase newInstance(ShoppingListRepository repository) {
    return new MoveItemUseCase(repository);
  }
}
