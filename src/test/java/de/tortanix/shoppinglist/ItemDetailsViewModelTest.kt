package de.tortanix.shoppinglist

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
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
import de.tortanix.shoppinglist.domain.usecase.GetItemUseCase
import de.tortanix.shoppinglist.domain.usecase.UpdateItemUseCase
import de.tortanix.shoppinglist.feature.ShoppingListEventLogger
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract.Action
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract.Effect
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The item form as the add/edit screen drives it: its view model on the app's database.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemDetailsViewModelTest {

    private lateinit var db: AppDb

    // The view model only logs through it; the trackers are not part of this test.
    private val analytics = object : AnalyticsRepository {
        override suspend fun init() = Unit
        override suspend fun enable(enable: Boolean) = Unit
        override suspend fun isEnabled() = true
        override fun dispatch(event: Event) = Unit
        override fun dispatch(screen: Screen) = Unit
    }

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        db = AppDbModule.provideAppDb(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        db.close()
        Dispatchers.resetMain()
    }

    private val repository by lazy {
        val lists = ListLocalDataSource(db.shoppingListDao())
        val items = ShoppingListItemsRepositoryImpl(ListItemLocalDataSource(db.shoppingListItemDao()))
        DefaultShoppingListRepositoryImpl(lists, ShoppingListsRepositoryImpl(lists), items)
    }

    private fun submit(name: String): Effect = runBlocking {
        val viewModel = ItemDetailsViewModel(
            SavedStateHandle(),
            UpdateItemUseCase(repository),
            AddItemUseCase(repository),
            GetItemUseCase(repository),
            ShoppingListEventLogger(analytics),
        )
        viewModel.state.launchIn(viewModel.viewModelScope)
        viewModel.onEvent(Action.NameChanged(name))
        viewModel.onEvent(Action.ClickSubmit)
        if (name.isEmpty()) assertNotNull(viewModel.state.value.form.name.error)
        viewModel.effects.first()
    }

    private fun stored(): List<String> = runBlocking {
        repository.getItems(Request.load()).filterIsInstance<Outcome.Success<List<Item>>>().first().data.map { it.name }
    }

    @Test
    fun namedItemIsSaved() {
        assertEquals(Effect.Finish, submit("Milk"))
        assertEquals(listOf("Milk"), stored())
    }

    @Test
    fun emptyNameIsRefused() {
        assertTrue(submit("") is Effect.DisplayMessage)
        assertEquals(emptyList<String>(), stored())
    }
}
