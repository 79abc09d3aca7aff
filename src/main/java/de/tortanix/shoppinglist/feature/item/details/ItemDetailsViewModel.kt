/*
 * Drives an item details screen that loads an existing item, lets the user edit its name and
 * prefix, and saves it as either an update or a new item. Load outcomes from the get use case pass
 * through itemState, which copies each loaded item into the stored form. Save outcomes from the
 * add and update use cases pass through saveFlow, which turns failures into messages and success
 * into Finish. loadingState follows the latest outcome from either source, and the public state
 * combines the stored _state with the loaded item and that flag. Collecting state starts the load.
 */
package de.tortanix.shoppinglist.feature.item.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.analytics.EventType
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase
import de.tortanix.shoppinglist.domain.usecase.GetItemUseCase
import de.tortanix.shoppinglist.domain.usecase.UpdateItemUseCase
import de.tortanix.shoppinglist.feature.ShoppingListEventLogger
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract.Action
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract.Arguments
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract.Effect
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract.Form
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract.State
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class ItemDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val updateItem: UpdateItemUseCase,
    private val addItem: AddItemUseCase,
    private val getItem: GetItemUseCase,
    private val eventLogger: ShoppingListEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Update and add outcomes share one stream, so the error and finish handling below covers
     * both. These onEach side effects run only while something collects the stream, which here
     * happens only through loadingState.
     */
    private val saveFlow: Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> = merge(updateItem.flow, addItem.flow)
        .onEach { outcome ->
            if (outcome is Outcome.Failure) {
                emitError(outcome.error)
            }
        }
        .onEach { outcome ->
            if (outcome is Outcome.Success) {
                // Any successful save, whether add or update, closes the screen.
                emit(Effect.Finish)
            }
        }

    /**
     * Stays null until a load returns data. Every loaded item is also written into the form, and
     * that write is skipped while the form is null.
     */
    private val itemState: StateFlow<Item?> = getItem.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) {
                emitError(outcome.error)
            }
        }
        .transform { outcome ->
            outcome.data?.let { emit(it) }
        }
        .filterNotNull()
        .onEach { item ->
            updateForm {
                update(item = item)
            }
        }
        .stateInWhileSubscribed(initialValue = null)

    /**
     * Whichever source emitted last sets the flag. A load result that arrives after a save has
     * started therefore replaces the save's loading value.
     */
    val loadingState: StateFlow<Boolean> = merge(saveFlow, getItem.flow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * onStart requests the item each time collection of the combined upstream begins. The stored
     * _state value serves as the initial value, before any item or loading data exists.
     */
    override val state: StateFlow<State> = combine(_state, itemState, loadingState) { state, item, isLoading ->
        state.update(item = item, isLoading = isLoading)
    }
        .onStart { getData(request = Request.load()) }
        .stateInWhileSubscribed(initialValue = _state.value)

    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickSubmit -> onSubmitClicked()
            is Action.NameChanged -> {
                onNameChanged(value = action.value)
            }
            is Action.PrefixChanged -> {
                onPrefixChanged(value = action.value)
            }
        }
    }

    override fun initialState(): State {
        // With no arguments the id is null. Nothing is then loaded, itemState stays null, and a
        // submit adds a new item.
        val arguments: Arguments? = savedState.get<Arguments>(getBundleKey(Arguments::class.java))
        return State(id = arguments?.id)
    }

    // The function is applied to the current stored _state value, not to the combined state.
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { it.function() }

    /**
     * Returns the updated form, or null with no state change when no form exists.
     */
    private fun updateForm(update: (Form).() -> Form): Form? = _state.value.form?.let { form ->
        updateState { copy(form = form.update()) }.form
    }

    /**
     * Every error shows a message. Only illegal-state and not-found errors also close the screen.
     */
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    /**
     * Submit validates both fields and turns on autoValidate, so later edits are checked as they
     * are typed.
     */
    private fun onSubmitClicked() = updateForm {
        copy(
            name = name.validate(),
            prefix = prefix.validate(),
            autoValidate = true,
        )
    }
        .submitForm()

    private fun Form?.submitForm() {
        when {
            // A missing form counts as an illegal state, so the user sees a message and the screen
            // finishes.
            this == null -> emitError(Error.IllegalState())
            this.isValid() -> save(form = this)
            else -> emitError(Error.Data.ValidationFailed)
        }
    }

    private fun onNameChanged(value: String?) = updateForm {
        // A null value becomes an empty string. Whether it is validated now depends on the form's
        // autoValidate flag.
        copy(name = name.update(value.orEmpty()).validate(autoValidate))
    }

    private fun onPrefixChanged(value: String?) = updateForm {
        copy(prefix = prefix.update(value.orEmpty()).validate(autoValidate))
    }

    /**
     * A loaded item is updated with the form values. If none was loaded, a fresh Item is filled
     * from the form and added.
     */
    private fun save(form: Form) {
        itemState.value?.let { item ->
            performUpdate(item.update(form = form))
        } ?: performAdd(Item().update(form = form))
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            runCatching {
                // The id is read from the combined state, and no request is made when it is null.
                // Exceptions are only logged, because results arrive through getItem.flow.
                state.value.id?.let { getItem(request.withId(it)) }
            }.onFailure {
                it.log(this@ItemDetailsViewModel)
            }
        }
    }

    private fun performUpdate(item: Item) {
        viewModelScope.launch {
            runCatching {
                // The analytics event is logged before the update request, so it is recorded even
                // if the request throws.
                eventLogger.onClickUpdateShoppingListItem(item)
                updateItem(item)
            }.onFailure {
                it.log(this@ItemDetailsViewModel)
            }
        }
    }

    private fun performAdd(item: Item) {
        viewModelScope.launch {
            runCatching {
                // The add event is logged first, for the same reason as the update path.
                eventLogger.onClickAddShoppingListItem(item, EventType.SHOPPING_LIST_ITEM_ADD)
                addItem(item)
            }.onFailure {
                it.log(this@ItemDetailsViewModel)
            }
        }
    }
}
