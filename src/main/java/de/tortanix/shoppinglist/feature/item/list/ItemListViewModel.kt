/*
 * Drives the shopping list screen by turning the item search flow into display items and a loading
 * flag, merging both with locally held UI state, and mapping user actions to use-case calls,
 * analytics events and one-off effects. Changing searchQuery in the combined state makes
 * filterState call loadData, which queries the search use case with the state's filter.
 * Index-based actions go through withItem, which maps the displayed entry back to its domain Item
 * first. Failures become message effects, and illegal-state errors also finish the screen.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.analytics.EventType
import de.tortanix.app.ui.dialog.AlertDialog
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Request
import de.tortanix.data.withFilter
import de.tortanix.data.asDataFlow
import de.tortanix.data.isIllegalState
import de.tortanix.data.onFailure
import de.tortanix.mvi.MviViewModel
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase
import de.tortanix.shoppinglist.domain.usecase.AddItemsUseCase
import de.tortanix.shoppinglist.domain.usecase.DeleteItemUseCase
import de.tortanix.shoppinglist.domain.usecase.MoveItemUseCase
import de.tortanix.shoppinglist.domain.usecase.SearchItemsUseCase
import de.tortanix.shoppinglist.domain.usecase.ToggleItemUseCase
import de.tortanix.shoppinglist.domain.usecase.UpdateItemsUseCase
import de.tortanix.shoppinglist.feature.R
import de.tortanix.shoppinglist.feature.ShoppingListEventLogger
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Effect
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.ListItem
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.State
import de.tortanix.ui.state.launchCoroutine
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.feature.message.getMessage
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import javax.inject.Inject

/**
 * ViewModel for the list of shopping list items.
 */
class ItemListViewModel @Inject constructor(
    internal val getItems: SearchItemsUseCase,
    internal val update: UpdateItemsUseCase,
    internal val toggle: ToggleItemUseCase,
    internal val addItem: AddItemUseCase,
    internal val addItems: AddItemsUseCase,
    internal val move: MoveItemUseCase,
    internal val delete: DeleteItemUseCase,
    private val eventLogger: ShoppingListEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Holds the raw domain items that withItem looks up by id; failures in the use-case flow are
     * passed to emitError. It starts as an empty list until the first emission.
     */
    private val listState = getItems
        .flow
        .onFailure { emitError(it) }
        .asDataFlow()
        .stateInWhileSubscribed(
            initialValue = emptyList(),
        )

    /**
     * The display list built from listState; mapLatest drops a conversion still running when a
     * newer list arrives. Action indices are resolved against this list.
     */
    val itemsState = listState
        .mapLatest { it.toItems() }
        .stateInWhileSubscribed(
            initialValue = emptyList(),
        )

    /**
     * Reads the same use-case flow as listState, so the loading flag and the data come from one
     * source.
     */
    val loadingState = getItems
        .flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(
            initialValue = false,
        )

    /**
     * Holds UI-only fields such as searchQuery; any items or loading stored here are replaced in
     * the combined state.
     */
    private val _state = mutableStateFlow()

    /**
     * Items and loading always come from the data flows and override whatever _state holds for
     * them; the empty view follows them.
     */
    override val state = combine(_state, itemsState, loadingState) { state, items, isLoading ->
        state.update(items, isLoading)
    }.onStart {
    }.stateInWhileSubscribed(_state)

    // reloads the data whenever the search query changes
    private val filterState = state
        .map { it.searchQuery }
        .distinctUntilChanged()
        .onEach { loadData() }
        .shareInEagerly()

    /**
     * updateState applies its function to the combined state, so the copy stored in _state also
     * holds the latest items and loading flag.
     */
    override fun initialState() = State(null)

    /**
     * Applies [function] to the current combined state and stores the result.
     */
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { state.value.function() }

    /**
     * Both lookups report failure as Error.IllegalState, which emitError turns into a message plus
     * Effect.Finish. A stale index therefore closes the screen instead of acting on the wrong
     * item.
     */
    private fun withItem(
        index: Int,
        block: (Item) -> Unit,
    ) {
        // getOrNull gives null for an out-of-range index, such as 5 in a three-entry list, and the
        // safe cast gives null for entries that are not ListItem.
        val item = itemsState.value.getOrNull(index) as? ListItem
        if (item == null) {
            emitError(Error.IllegalState())
            return
        }

        // The use cases take the domain Item, so the entry's id is mapped back to it here.
        val domain = listState.value.find { it.id == item.id }
        if (domain == null) {
            emitError(Error.IllegalState())
            return
        }

        block(domain)
    }

    /**
     * filterState calls this for each distinct searchQuery. Because it collects state eagerly, its
     * first value also triggers the initial load.
     */
    private fun loadData() {
        getData(Request.load())
    }

    // data

    private fun getData(request: Request) {
        // The request's filter is built from the state handed over by withStateAsync, so the load
        // matches the current search.
        withStateAsync { state ->
            getItems(request.withFilter(state.getFilter()))
        }
    }

    private fun clearList() {
        launchCoroutine {
            // The list is cleared by replacing it with an empty list; first() ends the coroutine
            // after one emission.
            update(emptyList())
                .onFailure { emitError(it) }
                .first()
        }
    }

    private fun checkItem(item: Item, isChecked: Boolean) {
        launchCoroutine {
            // Failures reach emitError, and first() ends the coroutine after the first result.
            toggle(item)
                .onFailure { emitError(it) }
                .first()
        }
    }

    private fun addToList(item: Item) {
        launchCoroutine {
            addItem(item)
            // The toast is emitted after addItem returns.
            emitItemAdded(item)
        }
    }

    private fun addToList(item: List<Item>) {
        launchCoroutine {
            addItems(item)
            // The toast reports items.size. For example, three items give the plural message with
            // 3.
            emitItemsAdded(item)
        }
    }

    private fun deleteItem(item: Item) {
        launchCoroutine {
            delete(item)
                .onFailure { emitError(it) }
                .first()
        }
    }

    private fun moveItem(fromIndex: Int, toIndex: Int) {
        // fromIndex and toIndex refer to the current display items, which asMovement turns into
        // the request for the move use case.
        withStateAsync { state ->
            move(state.items.asMovement(fromIndex, toIndex))
        }
    }

    // effects

    internal fun emitItemAdded(item: Item) {
        emit(
            Effect.DisplayMessage(
                Toast(
                    message = R.string.msg_added_x_to_shopping_list.toUiText(item.name),
                ),
            ),
        )
    }

    /**
     * The count comes from the list that was passed in.
     */
    internal fun emitItemsAdded(items: List<Item>) {
        emit(
            Effect.DisplayMessage(
                Toast(
                    message = R.string.msg_added_x_items_to_shopping_list
                        .toUiText(items.size),
                ),
            ),
        )
    }

    private fun emitAskClearList() {
        emit(
            Effect.DisplayMessage(
                message = getAskClearListDialog(),
            ),
        )
    }

    @Deprecated("Use effect to outsource this.")
    private fun getAskClearListDialog() = Dialog(
        message = R.string.msg_confirm_delete_items_from_shopping_list.toUiText(),
        positiveButton = R.string.action_remove.toUiText(),
        negativeButton = R.string.action_cancel.toUiText(),
        cancelable = true,
        screenName = "Clear Shopping List",
        onEvent = { action: AlertDialog.Action ->
            when (action) {
                // Only the positive button confirms. Every other action maps to CancelClearList,
                // including the negative button.
                AlertDialog.Action.ClickPositive -> onEvent(Action.ConfirmClearList)
                else -> onEvent(Action.CancelClearList)
            }
        },
    )

    internal fun emitError(error: Error) {
        emit(
            Effect.DisplayMessage(
                message = error.getMessage(),
            ),
        )

        // The message effect is always emitted before Finish, and Finish follows only for
        // illegal-state errors.
        emitIf(
            condition = error.isIllegalState,
            effect = Effect.Finish,
        )
    }

    // on event

    override fun onEvent(action: Action) {
        // Each action type is forwarded to its handler with its payload unpacked.
        when (action) {
            is Action.AddItem -> onAddItem(
                item = action.item,
                type = action.type,
            )

            is Action.AddItems -> onAddItems(
                items = action.items,
                type = action.type,
            )

            is Action.CancelClearList -> onClearListCancelled()
            is Action.CheckItem -> onItemChecked(
                index = action.index,
                isChecked = action.isChecked,
            )

            is Action.ClickAddItem -> onAddItemClicked()
            is Action.ClickClearList -> onClearListClicked()
            is Action.ClickItem -> onItemClicked(action.index)
            is Action.ConfirmClearList -> onClearListConfirmed()
            is Action.DeleteItem -> onItemDeleted(action.index)
            is Action.DragItem -> onItemDragged()
            is Action.LongClickItem -> onItemLongClicked(action.index)
            is Action.MoveItem -> onItemMoved(
                from = action.from,
                to = action.to,
            )

            is Action.SearchClosed -> onSearchClosed()
            is Action.SearchSubmit -> onSearchSubmit(action.query)
            is Action.SearchTextChanged -> onSearchTextChanged(action.query)
        }
    }

    private fun onAddItemClicked() {
        eventLogger.onClickAddShoppingListItem()
        // Navigation to the add screen goes through an effect; the result comes back later as
        // AddItem or AddItems.
        emit(Effect.NavigateToAddItem)
    }

    private fun onAddItem(item: Item, type: EventType) {
        eventLogger.onClickAddShoppingListItem(item = item, type = type)
        addToList(item)
    }

    private fun onAddItems(items: List<Item>, type: EventType) {
        eventLogger.onClickAddShoppingListItems(items = items, type = type)
        addToList(items)
    }

    private fun onItemClicked(index: Int) {
        // Logging and navigation happen only when withItem resolves the index.
        withItem(index) {
            eventLogger.onClickUpdateShoppingListItem(it)
            emit(Effect.NavigateToItem(item = it))
        }
    }

    private fun onItemMoved(
        from: Int,
        to: Int,
    ) {
        // The event is logged before the move is launched, whatever the outcome of the move.
        eventLogger.onMoveShoppingListItem()
        moveItem(fromIndex = from, toIndex = to)
    }

    private fun onItemLongClicked(index: Int) {
    }

    private fun onItemDragged() {
    }

    private fun onItemDeleted(index: Int) {
        // withItem must resolve the index before anything is logged or deleted.
        withItem(index) {
            eventLogger.onClickDeleteShoppingListItem(it)
            deleteItem(it)
        }
    }

    private fun onItemChecked(index: Int, isChecked: Boolean) {
        withItem(index) {
            eventLogger.onCheckShoppingListItem(it)
            checkItem(it, isChecked)
        }
    }

    private fun onClearListClicked() {
        eventLogger.onClickClearShoppingList()
        // Nothing is removed here; clearing waits for ConfirmClearList from the dialog.
        emitAskClearList()
    }

    private fun onClearListConfirmed() {
        eventLogger.onClickConfirmClearShoppingList()
        clearList()
    }

    private fun onClearListCancelled() {
        eventLogger.onClickCancelClearShoppingList()
    }

    private fun onSearchClosed() {
        eventLogger.onCloseSearch()
        // Resetting the query to null changes state, so filterState reloads the unfiltered list.
        updateState {
            copy(searchQuery = null)
        }
    }

    private fun onSearchSubmit(query: String?) {
        eventLogger.onSubmitSearch(query)
        // Submitting sets the same field as typing. Typing milk and then submitting milk yields
        // one load, because filterState ignores the unchanged query.
        updateState {
            copy(searchQuery = query)
        }
    }

    private fun onSearchTextChanged(query: String?) {
        eventLogger.onSearch(query)
        // Each keystroke that changes the query triggers a new load through filterState.
        updateState {
            copy(searchQuery = query)
        }
    }
}
