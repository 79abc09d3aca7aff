/*
 * Builds AddItemUseCase objects for Dagger. create stores a provider of ShoppingListRepository,
 * and each get asks that provider for a repository and hands it to newInstance, which just runs
 * the constructor.
 */
package de.tortanix.shoppinglist.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository;

public final class AddItemUseCase_Factory implements Factory<AddItemUseCase> {
  private final Provider<ShoppingListRepository> itemsRepositoryProvider;

  private AddItemUseCase_Factory(Provider<ShoppingListRepository> itemsRepositoryProvider) {
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public AddItemUseCase get() {
    // A new use case comes back on each call, because nothing is cached here.
    return newInstance(itemsRepositoryProvider.get());
  }

  public static AddItemUseCase_Factory create(
      Provider<ShoppingListRepository> itemsRepositoryProvider) {
    return new AddItemUseCase_Factory(itemsRepositoryProvider);
  }

  public static AddItemUseCase newInstance(ShoppingListRepository itemsRepository) {
    return new AddItemUseCase(itemsRepository);
  }
}
