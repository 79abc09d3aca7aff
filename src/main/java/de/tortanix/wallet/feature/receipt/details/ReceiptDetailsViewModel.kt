/*
 * Loads one receipt, picked by an id from the saved navigation arguments, and shows its bitmap, a
 * loading flag and the merged screen state. Every outcome from the use case's flow feeds
 * receiptState, which turns failures into error effects, and also feeds the loading flag. The
 * bitmap is taken from each receipt that arrives. The public state combines local state with both
 * flows and starts a load when it is first collected. Errors show a message, and some kinds also
 * close the screen, as does losing authentication.
 */
package de.tortanix.wallet.feature.receipt.details

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.feature.receipt.details.ReceiptDetailsContract.Action
import de.tortanix.wallet.feature.receipt.details.ReceiptDetailsContract.Arguments
import de.tortanix.wallet.feature.receipt.details.ReceiptDetailsContract.Effect
import de.tortanix.wallet.feature.receipt.details.ReceiptDetailsContract.State
import de.tortanix.wallet.feature.receipt.model.BitmapReceipt
import de.tortanix.wallet.feature.receipt.usecase.GetReceiptDetailByIdUseCase
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class ReceiptDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    internal val getReceipt: GetReceiptDetailByIdUseCase
) : MviViewModel<State, Effect, Action>() {

    /**
     * Each unauthenticated event is turned into a Finish effect as it passes through this shared
     * flow.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> =
        authentication.onUnauthenticated.onEach { emit(Effect.Finish) }.shareInEagerly()

    // Reports failures and passes on only outcomes that carry data.
    private val receiptState: StateFlow<BitmapReceipt?> = getReceipt.flow.onEach { result ->
        if (result is Outcome.Failure) emitError(result.error)
    }.transform { result ->
        result.data?.let { emit(it) }
    }.stateInWhileSubscribed(null)

    /**
     * Stays null until the first receipt with data arrives, then follows the bitmap of the latest
     * receipt.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val bitmapState: StateFlow<Bitmap?> =
        receiptState.filterNotNull().mapLatest { it.bitmap }.stateInWhileSubscribed(null)

    /**
     * Every outcome, failures included, updates the flag, which starts as false.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val loadingState: StateFlow<Boolean> =
        getReceipt.flow.mapLatest { it.isLoading }.stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()
    /**
     * Runs again whenever any of the three flows emits, handing the local state, the latest
     * receipt (null before any data) and the loading flag to State::update.
     */
    override val state = combine(
        _state,
        receiptState,
        loadingState,
        State::update
    ).onStart {
        // Starts the load when collection of the combined flow starts, so no separate call is
        // needed from the screen.
        getData(Request.load())
    }.stateInWhileSubscribed(_state)

    override fun initialState(): State {
        // If the arguments are missing, id is null and any later load reports an IllegalState
        // error.
        val arguments = savedState.get<Arguments>(Arguments::class.java.getBundleKey())

        return State(
            id = arguments?.id
        )
    }

    /**
     * Applies the function to the combined state, not to _state's own value, so updates build on
     * merged receipt data, then writes the result to _state.
     */
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: Action) {}

    private fun withId(onCall: (String) -> Unit) {
        when (val id = state.value.id) {
            null -> emitError(Error.IllegalState())
            else -> onCall(id)
        }
    }

    internal fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))

        // After the message, illegal-state, unauthorized and data-not-found errors also close the
        // screen; other errors only show the message.
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    private fun getData(request: Request) = withId { id ->
        viewModelScope.launch {
            // The call's return value is not used here, since outcomes reach the screen through
            // getReceipt.flow; thrown exceptions are only logged.
            try {
                getReceipt(request.withId(id))
            } catch (e: Throwable) {
                e.log(this@ReceiptDetailsViewModel)
            }
        }
    }
}
