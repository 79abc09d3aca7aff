/*
 * Tests the sorting-order dialog's view model, which reads its list of orders from a
 * SavedStateHandle under the bundle key of SortingOrderContract.Arguments and answers clicks with
 * effects. A click on a listed index emits Select for that order and then Finish. A click past the
 * end emits DisplayMessage and then Finish. Main runs on an unconfined test dispatcher, so the
 * view model's coroutines run during onEvent.
 */
package de.tortanix.preferences

import androidx.lifecycle.SavedStateHandle
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.Event
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.Screen
import de.tortanix.app.components.getBundleKey
import de.tortanix.preferences.feature.R
import de.tortanix.preferences.feature.sorting.SortingOrderContract
import de.tortanix.preferences.feature.sorting.SortingOrderContract.Effect
import de.tortanix.preferences.feature.sorting.SortingOrderViewModel
import de.tortanix.ui.text.UiText
import de.tortanix.whitelabel.domain.model.SortingOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class SortingOrderTest {

    // The view model only logs through it; the trackers are not part of this test.
    private val analytics = object : AnalyticsRepository {
        override suspend fun init() = Unit
        override suspend fun enable(enable: Boolean) = Unit
        override suspend fun isEnabled() = true
        override fun dispatch(event: Event) = Unit
        override fun dispatch(screen: Screen) = Unit
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * A null list leaves the handle empty, so the view model gets no arguments at all.
     */
    private fun viewModel(orders: List<SortingOrder>?) = SortingOrderViewModel(
        SavedStateHandle(
            orders?.let { mapOf(getBundleKey<SortingOrderContract.Arguments>() to SortingOrderContract.Arguments(it)) }
                ?: emptyMap(),
        ),
        EventLogger(analytics),
    )

    @Test
    fun theOrderChosenFromTheSavedArgumentsIsHandedBack() = runTest {
        val viewModel = viewModel(listOf(SortingOrder.NAME_ASC, SortingOrder.DISTANCE))

        // first suspends until the items have been built from the arguments, skipping any earlier
        // empty state.
        val items = viewModel.state.first { it.items.isNotEmpty() }.items
        // Items keep the order of the arguments: index 0 is name ascending, index 1 is distance.
        assertEquals(listOf(R.string.order_by_name_asc, R.string.order_by_distance), items.map { (it.text as UiText.Resource).stringRes })

        // Index 1 picks DISTANCE, the second order handed in.
        viewModel.onEvent(SortingOrderContract.Action.ClickItem(1))
        // take(2) ends collection after two effects, so toList returns instead of waiting for the
        // stream to close.
        assertEquals(listOf(Effect.Select(SortingOrder.DISTANCE), Effect.Finish), viewModel.effects.take(2).toList())
    }

    @Test
    fun aClickOutsideTheListIsRefusedAndClosesTheDialog() = runTest {
        val viewModel = viewModel(listOf(SortingOrder.DEFAULT))

        // With a single order only index 0 exists, so index 1 lies outside the list.
        viewModel.onEvent(SortingOrderContract.Action.ClickItem(1))
        val effects = viewModel.effects.take(2).toList()
        assertTrue(effects[0] is Effect.DisplayMessage)
        assertEquals(Effect.Finish, effects[1])
    }
}
