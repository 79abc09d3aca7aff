/*
 * Builds AddItemsUseCase objects for Dagger. create keeps the given repository provider, and get
 * pulls one ShoppingListRepository from it per call and passes it to newInstance, which only calls
 * the constructor.
 */
package de.tortanix.shoppinglist.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository;

public final class AddItemsUseCase_Factory implements Factory<AddItemsUseCase> {
  private final Provider<ShoppingListRepository> itemsRepositoryProvider;

  private AddItemsUseCase_Factory(Provider<ShoppingListRepository> itemsRepositoryProvider) {
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public AddItemsUseCase get() {
    // Each get returns a new use case. Whether the repository is shared between them depends on
    // the provider.
    return newInstance(itemsRepositoryProvider.get());
  }

  public static AddItemsUseCase_Factory create(
      Provider<ShoppingListRepository> itemsRepositoryProvider) {
    return new AddItemsUseCase_Factory(itemsRepositoryProvider);
  }

  public static AddItemsUseCase newInstance(ShoppingListRepository itemsRepository) {
    return new AddItemsUseCase(itemsRepository);
  }
}
