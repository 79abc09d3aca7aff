/*
 * Drives a transaction detail screen in an MVI style. The transaction id comes from the saved
 * navigation arguments, and starting to collect state issues a load through the use case. The use
 * case's flow feeds three derived flows: the loaded transaction, the detail rows built from it,
 * and a loading flag. These are combined with the locally stored state into the exposed state.
 * Failures become message effects, and some error kinds also emit Finish, while user actions log
 * an event before refreshing, navigating or showing a message.
 */
package de.tortanix.wallet.feature.transaction.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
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
import de.tortanix.ui.Details
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.transaction.TransactionEventLogger
import de.tortanix.wallet.feature.transaction.detail.TransactionDetailsContract.Action
import de.tortanix.wallet.feature.transaction.detail.TransactionDetailsContract.Arguments
import de.tortanix.wallet.feature.transaction.detail.TransactionDetailsContract.Effect
import de.tortanix.wallet.feature.transaction.detail.TransactionDetailsContract.State
import de.tortanix.wallet.feature.transaction.model.TransactionWithReceipt
import de.tortanix.wallet.feature.transaction.usecase.GetTransactionWithReceiptByIdUseCase
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class TransactionDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getTransaction: GetTransactionWithReceiptByIdUseCase,
    private val eventLogger: TransactionEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Each unauthenticated signal from the use case emits a Finish effect.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> =
        authentication.onUnauthenticated.onEach { emit(Effect.Finish) }.shareInEagerly()

    /**
     * Errors are reported as side effects here, and outcomes without data are dropped, so the last
     * loaded transaction stays in place after a later failure; the value is null until data first
     * arrives.
     */
    private val transactionState = getTransaction.flow
        .onEach { transaction -> if (transaction is Outcome.Failure) emitError(transaction.error) }
        .mapNotNull { transaction -> transaction.data }
        .stateInWhileSubscribed(null)

    /**
     * filterNotNull skips the initial null, and mapLatest drops a rows build that is still running
     * when a newer transaction arrives; the rows get onEvent so their clicks come back as actions.
     */
    val detailsState: StateFlow<List<Details>> = transactionState
        .filterNotNull()
        .mapLatest { transaction -> transaction.getDetails(::onEvent) }
        .stateInWhileSubscribed(emptyList())

    /**
     * Read from every outcome, failures included, so a failed load also updates the flag.
     */
    val loadingState: StateFlow<Boolean> = getTransaction.flow
        .mapLatest { loading -> loading.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()
    /**
     * A change in any of the four sources recomputes the state through State.update, and onStart
     * sends a load request each time collection starts.
     */
    override val state: StateFlow<State> = combine(_state, transactionState, detailsState, loadingState) { state, transaction, details, loading ->
        state.update(transaction, details, loading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    /**
     * The id is null when no Arguments are stored; getData then reports an IllegalState error
     * instead of loading.
     */
    override fun initialState() = State(savedState.get<Arguments>(getBundleKey(Arguments::class.java))?.id)

    // Applies the function to the stored state and stores the result.
    override fun updateState(function: (State) -> State): State = _state.updateAndGet { current -> function(current) }

    /**
     * Runs the block only once a transaction has loaded; otherwise it reports IllegalState, which
     * also emits Finish.
     */
    private fun withTransaction(block: (transaction: TransactionWithReceipt) -> Unit) {
        transactionState.value
            ?.let { t -> block(t) }
            ?: emitError(Error.IllegalState())
    }

    /**
     * The message is shown first; Finish follows once for each matching flag among illegal state,
     * unauthorized and not found.
     */
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.Refresh -> onRefresh()
            is Action.ClickReceipt -> onClickReceipt(action)
            is Action.ClickReturn -> onClickReturn()
        }
    }

    private fun onClickReceipt(action: Action.ClickReceipt) {
        eventLogger.onClickReceipt()
        emit(Effect.NavigateToReceipt(action.id))
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        getData(Request.sync())
    }

    /**
     * Navigates with the receipt id, while a transaction without a receipt shows a generic error
     * toast instead.
     */
    private fun onClickReturn() {
        eventLogger.onClickReturnCode()
        withTransaction { transaction ->
            transaction.receipt
                ?.let { receipt -> emit(Effect.NavigateToReturnCode(receipt.id)) }
                ?: emit(Effect.DisplayMessage(Toast(R.string.error_occurred)))
        }
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            // With a null id, the labelled return leaves runCatching right after the error report,
            // so the use case is never called; anything thrown by the use case is logged, not
            // rethrown.
            runCatching { getTransaction.invoke(request.withId(state.value.id ?: return@runCatching emitError(Error.IllegalState()))) }.onFailure { e -> e.log(this@TransactionDetailsViewModel) }
        }
    }
}
