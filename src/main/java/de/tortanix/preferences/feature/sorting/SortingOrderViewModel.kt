/*
 * Drives a sorting-order picker. It reads the offered orders once from saved navigation arguments,
 * turns them into display items and merges them into the published screen state. Clicking an item
 * looks up its order by index, then emits a selection and Finish. Missing, empty or out-of-range
 * data shows an error message and, for illegal-state errors, also emits Finish.
 */
package de.tortanix.preferences.feature.sorting

import androidx.lifecycle.SavedStateHandle
import de.tortanix.analytics.EventLogger
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.isIllegalState
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.domain.model.SortingOrder
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet

class SortingOrderViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val eventLogger: EventLogger,
) : MviViewModel<
    SortingOrderContract.State,
    SortingOrderContract.Effect,
    SortingOrderContract.Action,
    >() {

    /**
     * This flow never changes after construction. It is null when no arguments were saved, and
     * both itemsState and withSortingOrder treat that as an error.
     */
    private val sortingOrdersState: StateFlow<List<SortingOrder>?> =
        MutableStateFlow(
            savedState.get<SortingOrderContract.Arguments>(
                getBundleKey(SortingOrderContract.Arguments::class.java),
            )?.sortingOrders,
        ).asStateFlow()

    // Missing or empty sorting orders are reported as an illegal state.
    @OptIn(ExperimentalCoroutinesApi::class)
    val itemsState: StateFlow<List<SortingOrderContract.Item>> = sortingOrdersState
      .onEach { sortingOrders -> if (sortingOrders.isNullOrEmpty()) emitError(Error.IllegalState()) }
      .filterNotNull()
      .mapLatest { sortingOrders -> sortingOrders.toItems() }
      .stateInWhileSubscribed(initialValue = emptyList())

  /**
   * Holds the state apart from items, which come only from itemsState.
   */
  private val _state: MutableStateFlow<SortingOrderContract.State> = mutableStateFlow()

  /**
   * Each emission copies the latest items into the latest _state value, so itemsState replaces any
   * items set through updateState.
   */
  override val state: StateFlow<SortingOrderContract.State> =
    combine(
      _state,
      itemsState,
    ) { state, items ->
      state.copy(
        items = items,
      )
    }.stateInWhileSubscribed(
      initialStateFlow = _state,
    )

  override fun initialState(): SortingOrderContract.State {
    return SortingOrderContract.State()
  }

  override fun updateState(
    function: (SortingOrderContract.State) -> SortingOrderContract.State,
  ): SortingOrderContract.State {
    // The function receives the combined state, including items, rather than _state's own value.
    return _state.updateAndGet { function(state.value) }
  }

    override fun onEvent(action: SortingOrderContract.Action) {
        when (action) {
          is SortingOrderContract.Action.ClickItem -> onItemClicked(index = action.index)
          is SortingOrderContract.Action.Cancel -> onCancel()
        }
    }

    private fun withSortingOrder(index: Int, block: (sortingOrder: SortingOrder) -> Unit) {
        // Example: with three orders, index 3 makes getOrNull return null, so the error path runs
        // instead of throwing.
        sortingOrdersState.value?.getOrNull(index)?.let(block) ?: emitError(Error.IllegalState())
    }

    private fun emitError(error: Error) {
        emit(SortingOrderContract.Effect.DisplayMessage(error.getMessage()))
        // Both callers here pass Error.IllegalState().
        emitIf(error.isIllegalState, SortingOrderContract.Effect.Finish)
    }

    private fun onItemClicked(index: Int) {
        // Select and Finish are passed in that order, so the choice is sent before Finish.
        withSortingOrder(index) { sortingOrder ->
            emit(
                SortingOrderContract.Effect.Select(sortingOrder = sortingOrder),
                SortingOrderContract.Effect.Finish,
            )
        }
    }

    private fun onCancel() {
        // Cancel only logs the event. This class emits no effect for it.
        eventLogger.onClickCancel()
    }
}
