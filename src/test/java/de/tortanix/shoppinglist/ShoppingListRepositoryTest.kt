/*
 * Runs the shopping list's add and toggle use cases against DefaultShoppingListRepositoryImpl on
 * the app database under Robolectric. setUp opens the database from AppDbModule before each test,
 * and tearDown closes it afterwards. Writes go through one repository, and each check reads
 * through a second one made by repository(). stored() turns a load request into the item list the
 * checks compare.
 */
package de.tortanix.shoppinglist

import android.app.Application
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.shoppinglist.data.datasource.ListItemLocalDataSource
import de.tortanix.shoppinglist.data.datasource.ListLocalDataSource
import de.tortanix.shoppinglist.data.repository.DefaultShoppingListRepositoryImpl
import de.tortanix.shoppinglist.data.repository.ShoppingListItemsRepositoryImpl
import de.tortanix.shoppinglist.data.repository.ShoppingListsRepositoryImpl
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase
import de.tortanix.shoppinglist.domain.usecase.AddItemsUseCase
import de.tortanix.shoppinglist.domain.usecase.ToggleItemUseCase
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The shopping list's repository and use cases on the app's database; no app start needed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoppingListRepositoryTest {

    private lateinit var db: AppDb

    @Before
    fun setUp() {
        db = AppDbModule.provideAppDb(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        db.close()
    }

    // A new repository has no cached items, so it reads what the database holds.
    private fun repository(): DefaultShoppingListRepositoryImpl {
        val lists = ListLocalDataSource(db.shoppingListDao())
        val items = ShoppingListItemsRepositoryImpl(ListItemLocalDataSource(db.shoppingListItemDao()))
        // The same lists data source backs both the default repository and
        // ShoppingListsRepositoryImpl.
        return DefaultShoppingListRepositoryImpl(lists, ShoppingListsRepositoryImpl(lists), items)
    }

    /**
     * Skips every emission that is not an Outcome.Success and returns the data of the first
     * success, suspending until one arrives.
     */
    private suspend fun DefaultShoppingListRepositoryImpl.stored(): List<Item> =
        getItems(Request.load()).filterIsInstance<Outcome.Success<List<Item>>>().first().data

    @Test
    fun addedItemsAreStoredInOrder() = runBlocking {
        val repository = repository()
        AddItemUseCase(repository)(Item(name = "Milk"))
        AddItemsUseCase(repository)(listOf(Item(name = "Bread"), Item(name = "Eggs")))

        val items = repository().stored()
        assertEquals(listOf("Milk", "Bread", "Eggs"), items.map { it.name })
        // Positions follow insertion order across both use cases: the single add gets 0, and the
        // batch continues at 1 and 2.
        assertEquals(listOf(0, 1, 2), items.map { it.position })
    }

    @Test
    fun checkedItemMovesBehindTheUncheckedAndUncheckingKeepsItThere() = runBlocking {
        val repository = repository()
        AddItemsUseCase(repository)(listOf(Item(name = "A"), Item(name = "B"), Item(name = "C")))
        val toggle = ToggleItemUseCase(repository)

        // Toggles the stored copy of A, so the use case gets the item as the database holds it.
        toggle(repository.stored().first { it.name == "A" })
        val checked = repository().stored()
        // Checking A moves it from first place to behind B and C.
        assertEquals(listOf("B", "C", "A"), checked.map { it.name })
        assertEquals(listOf(false, false, true), checked.map { it.isChecked })

        // After the move A is last; unchecking clears its flag but leaves it at the end instead of
        // restoring its first place.
        toggle(checked.last())
        val unchecked = repository().stored()
        assertEquals(listOf("B", "C", "A"), unchecked.map { it.name })
        assertEquals(listOf(false, false, false), unchecked.map { it.isChecked })
    }
}
