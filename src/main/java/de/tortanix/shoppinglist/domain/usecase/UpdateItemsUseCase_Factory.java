/*
 * Produces UpdateItemsUseCase objects for Dagger. The private constructor is reached only through
 * create, which stores a repository provider that get reads before calling newInstance.
 */
package de.tortanix.shoppinglist.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository;

public final class UpdateItemsUseCase_Factory implements Factory<UpdateItemsUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  private UpdateItemsUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateItemsUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new UpdateItemsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a ShoppingListRepository, with no factory or provider
   * involved.
   */
  public static UpdateItemsUseCase newInstance(ShoppingListRepository repository) {
    return new UpdateItemsUseCase(repository);
  }
}
