/*
 * Drives a screen that lists one receipt plus any return receipts, looked up by a transaction id
 * taken from saved navigation arguments. Collecting the public state triggers the first load, and
 * Refresh triggers a sync. The results are read back from getReceipt.flow, not from the call
 * itself. That flow feeds three chained state flows: a single receipt, then a list of receipts,
 * then display items. The items and the loading flag are merged into the state. Failures and
 * invalid input become a DisplayMessage effect, plus Finish when the error is illegal-state or
 * unauthorized.
 */
package de.tortanix.wallet.feature.receipt.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Action
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Action.ClickItem
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Action.Refresh
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Arguments
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Effect
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Effect.DisplayMessage
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Effect.Finish
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Effect.NavigateToReceipt
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.State
import de.tortanix.wallet.feature.receipt.usecase.GetReceiptByTransactionIdUseCase
import de.tortanix.wallet.feature.transaction.TransactionEventLogger
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class ReceiptListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getReceipt: GetReceiptByTransactionIdUseCase,
    private val eventLogger: TransactionEventLogger,
) : MviViewModel<
    State,
    Effect,
    Action,
    >() {

    // Finishes the screen as soon as the user is no longer authenticated.
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication.onUnauthenticated.onEach { emit(Finish) }.shareInEagerly()

    /**
     * Each failed outcome is reported before being dropped. Outcomes without data are skipped, so
     * the last receipt loaded stays in place until a new one arrives.
     */
    private val receiptState: StateFlow<Receipt?> = getReceipt.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .let { outcomes -> flow<Receipt> { outcomes.collect { outcome -> outcome.data?.let { emit(it) } } } }
        .stateInWhileSubscribed(initialValue = null)

    /**
     * The nulls from the initial value are filtered out so that the list starts empty. Positions
     * in this list are the indices that ClickItem refers to.
     */
    private val receiptsState: StateFlow<List<Receipt>> = receiptState.filterNotNull()
        .mapLatest { it.asListIncludingReturnReceipts() }
        .stateInWhileSubscribed(initialValue = listOf())

    val itemsState = receiptsState
        .mapLatest { it.toItems() }
        .filterNotNull()
        .stateInWhileSubscribed(initialValue = listOf())

    /**
     * The flag follows every outcome, failures included, so a failed load also updates it.
     */
    val loadingState = getReceipt.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state = mutableStateFlow()
    /**
     * Items and loading are merged on every read and are never written into _state. onStart issues
     * the first load each time collection begins.
     */
    override val state = combine(_state, itemsState, loadingState) { state, items, loading -> state.update(items, loading) }
        .onStart { getData(request = Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun onEvent(action: Action) {
        when (action) {
            is ClickItem -> onClickItem(index = action.index)
            is Refresh -> onRefresh()
        }
    }

    override fun initialState(): State {
        // If the arguments are missing, id is null, and the first getData then reports an
        // IllegalState error and emits Finish.
        val arguments = savedState.get<Arguments>(getBundleKey(Arguments::class.java))
        return State(id = arguments?.id)
    }

    // The next state is derived from the raw state; the combined flow adds items and loading.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(it) }

    private fun withReceipt(index: Int, action: (Receipt) -> Unit) {
        // An index outside the list, for example index 2 when the list holds 2 receipts, becomes
        // an IllegalState error instead of a crash.
        when (val receipt = receiptsState.value.getOrNull(index)) {
            null -> emitError(Error.IllegalState())
            else -> action(receipt)
        }
    }

    /**
     * A message is always shown first. Finish is added only for illegal-state or unauthorized
     * errors.
     */
    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Finish)
        emitIf(error.isUnauthorized, Finish)
    }

    private fun onClickItem(index: Int) = withReceipt(index) { receipt ->
        eventLogger.onClickReceipt()
        emit(NavigateToReceipt(receipt))
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Uses Request.sync, whereas the first load made from onStart uses Request.load.
        getData(request = Request.sync())
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                // The id is read from the current state at launch time, so it reflects
                // initialState unless updateState has changed it.
                val id = state.value.id
                if (id != null) {
                    // The return value is not used here; the outcome reaches the screen through
                    // getReceipt.flow.
                    getReceipt(request.withId(id))
                } else {
                    emitError(Error.IllegalState())
                }
            } catch (e: Throwable) {
                e.log(this@ReceiptListViewModel)
            }
        }
    }
}
