/*
 * Dagger factory for ShoppingListModule.provideShoppingListItemsRepository, which exposes a
 * ShoppingListItemsRepositoryImpl as the ShoppingListItemsRepository interface. get takes an
 * implementation from the provider and passes it through the static provide method. That method
 * calls the module's single INSTANCE.
 */
package de.tortanix.shoppinglist.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.data.repository.ShoppingListItemsRepositoryImpl;
import de.tortanix.shoppinglist.domain.repository.ShoppingListItemsRepository;

public final class ShoppingListModule_ProvideShoppingListItemsRepositoryFactory implements Factory<ShoppingListItemsRepository> {
  private final Provider<ShoppingListItemsRepositoryImpl> repositoryProvider;

  private ShoppingListModule_ProvideShoppingListItemsRepositoryFactory(
      Provider<ShoppingListItemsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListItemsRepository get() {
    return provideShoppingListItemsRepository(repositoryProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListItemsRepositoryFactory create(
      Provider<ShoppingListItemsRepositoryImpl> repositoryProvider) {
    return new ShoppingListModule_ProvideShoppingListItemsRepositoryFactory(repositoryProvider);
  }

  public static ShoppingListItemsRepository provideShoppingListItemsRepository(
      ShoppingListItemsRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches a
    // caller.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.INSTANCE.provideShoppingListItemsRepository(repository));
  }
}
