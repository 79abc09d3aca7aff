/*
 * Dagger factory for ShoppingListModule.provideShoppingListRepository, which exposes a
 * DefaultShoppingListRepositoryImpl as the ShoppingListRepository interface. get takes an
 * implementation from the provider and routes it through the static provide method, which calls
 * the module's single INSTANCE.
 */
package de.tortanix.shoppinglist.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.data.repository.DefaultShoppingListRepositoryImpl;
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository;

public final class ShoppingListModule_ProvideShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  private final Provider<DefaultShoppingListRepositoryImpl> repositoryProvider;

  private ShoppingListModule_ProvideShoppingListRepositoryFactory(
      Provider<DefaultShoppingListRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListRepository get() {
    return provideShoppingListRepository(repositoryProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListRepositoryFactory create(
      Provider<DefaultShoppingListRepositoryImpl> repositoryProvider) {
    return new ShoppingListModule_ProvideShoppingListRepositoryFactory(repositoryProvider);
  }

  public static ShoppingListRepository provideShoppingListRepository(
      DefaultShoppingListRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches a
    // caller.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.INSTANCE.provideShoppingListRepository(repository));
  }
}
