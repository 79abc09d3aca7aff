/*
 * Dagger factory for ShoppingListModule.provideShoppingListsRepository, which exposes a
 * ShoppingListsRepositoryImpl as the ShoppingListsRepository interface. get takes an
 * implementation from the provider and routes it through the static provide method, which calls
 * the module's single INSTANCE.
 */
package de.tortanix.shoppinglist.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.data.repository.ShoppingListsRepositoryImpl;
import de.tortanix.shoppinglist.domain.repository.ShoppingListsRepository;

public final class ShoppingListModule_ProvideShoppingListsRepositoryFactory implements Factory<ShoppingListsRepository> {
  private final Provider<ShoppingListsRepositoryImpl> repositoryProvider;

  private ShoppingListModule_ProvideShoppingListsRepositoryFactory(
      Provider<ShoppingListsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListsRepository get() {
    return provideShoppingListsRepository(repositoryProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListsRepositoryFactory create(
      Provider<ShoppingListsRepositoryImpl> repositoryProvider) {
    return new ShoppingListModule_ProvideShoppingListsRepositoryFactory(repositoryProvider);
  }

  public static ShoppingListsRepository provideShoppingListsRepository(
      ShoppingListsRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches a
    // caller.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.INSTANCE.provideShoppingListsRepository(repository));
  }
}
