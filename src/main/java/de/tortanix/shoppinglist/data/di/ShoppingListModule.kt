/*
 * A Dagger module that binds each shopping list repository interface to the implementation Dagger
 * passes in as the parameter. Each method returns that instance unchanged, so classes that ask for
 * the domain interface get the data-layer class. ShoppingListRepository is bound to
 * DefaultShoppingListRepositoryImpl, not to a class that shares its name.
 */
package de.tortanix.shoppinglist.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.shoppinglist.data.repository.DefaultShoppingListRepositoryImpl
import de.tortanix.shoppinglist.data.repository.ShoppingListItemsRepositoryImpl
import de.tortanix.shoppinglist.data.repository.ShoppingListsRepositoryImpl
import de.tortanix.shoppinglist.domain.repository.ShoppingListItemsRepository
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.shoppinglist.domain.repository.ShoppingListsRepository

@Module
internal object ShoppingListModule {

    @Provides
    fun provideShoppingListRepository(repository: DefaultShoppingListRepositoryImpl): ShoppingListRepository =
        repository

    @Provides
    fun provideShoppingListItemsRepository(repository: ShoppingListItemsRepositoryImpl): ShoppingListItemsRepository =
        repository

    @Provides
    fun provideShoppingListsRepository(repository: ShoppingListsRepositoryImpl): ShoppingListsRepository =
        repository
}
