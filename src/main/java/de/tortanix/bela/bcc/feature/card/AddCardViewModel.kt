/*
 * Drives an add-card screen. It reads a code from saved navigation arguments and looks up the card
 * for that code once the state is collected, then lets the user set a card holder and confirm a
 * mobile number before submitting. Results of both use cases arrive through their flows rather
 * than as return values. Failures and success become one-off effects, while card data and loading
 * flags are combined with the local state into the exposed state. Actions follow a fixed sequence:
 * ClickAdd asks for the holder, CardHolderChanged asks to confirm the mobile number, and
 * MobileConfirmed submits.
 */
package de.tortanix.bela.bcc.feature.card

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.contract.CardContracts
import de.tortanix.bela.bcc.feature.R
import de.tortanix.bela.bcc.feature.usecase.AddCardUseCase
import de.tortanix.bela.bcc.feature.usecase.GetCardByCodeUseCase
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class AddCardViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    internal val getCard: GetCardByCodeUseCase,
    internal val addCard: AddCardUseCase,
    private val eventLogger: CardEventLogger,
) : MviViewModel<AddCardContract.State, AddCardContract.Effect, AddCardContract.Action>() {

    /**
     * Failed lookups trigger error handling as a side step. Outcomes whose data is null are
     * dropped, so the state keeps the last card it received.
     */
    private val getCardState: StateFlow<Card?> =
        getCard.flow.onEach { result ->
            if (result is Outcome.Failure) onGetCardError(result.error)
        }.let { outcomes ->
            // only emit the card data carried by the outcomes
            flow {
                outcomes.collect { result -> result.data?.let { emit(it) } }
            }
        }.stateInWhileSubscribed(null)

    /**
     * Both onEach steps run for every add outcome, but only while this flow is collected. Its only
     * collector is loadingState, so these effects fire only while the combined state is
     * subscribed.
     */
    private val addCardFlow: Flow<Outcome<CardContracts.AddCard.Success, Error>> =
        addCard.flow.onEach { result ->
            if (result is Outcome.Failure) emitError(result.error)
        }.onEach { result ->
            if (result is Outcome.Success) emitSuccess(result.data.card)
        }

    /**
     * The flag follows the most recent outcome from either use case and is false before any
     * outcome arrives.
     */
    private val loadingState: StateFlow<Boolean> =
        merge(addCardFlow, getCard.flow)
            .mapLatest { result -> result.isLoading }
            .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<AddCardContract.State> = mutableStateFlow()

    /**
     * State.update merges the local state with the fetched card and the loading flag. onStart runs
     * getData when collection begins, so the lookup is started by a subscriber rather than by the
     * constructor.
     */
    override val state: StateFlow<AddCardContract.State> =
        with(combine(_state, getCardState, loadingState, AddCardContract.State::update)) {
            onStart {
                getData()
            }.stateInWhileSubscribed(_state)
        }

    /**
     * With no saved arguments the code is null, and withCode later reports an IllegalState error
     * instead of loading.
     */
    override fun initialState(): AddCardContract.State {
        val arguments =
            savedState.get<AddCardContract.Arguments>(getBundleKey(AddCardContract.Arguments::class.java))
        return AddCardContract.State(code = arguments?.code)
    }

    /**
     * The function receives the combined state, not _state's own value, so the card merged in from
     * the lookup is written back into _state here.
     */
    override fun updateState(function: (AddCardContract.State) -> AddCardContract.State): AddCardContract.State {
        return _state.updateAndGet { function(state.value) }
    }

    override fun onEvent(action: AddCardContract.Action) {
        when (action) {
            is AddCardContract.Action.ClickAdd -> onAddClicked()
            is AddCardContract.Action.ClickCancel -> onCancelClicked()
            is AddCardContract.Action.MobileConfirmed -> onMobileConfirmed(action.mobileNumber)
            is AddCardContract.Action.CardHolderChanged -> onCardHolderChanged(action.cardHolder)
        }
    }

    @Deprecated("Move to mapper")
    internal fun emitSuccess(card: Card) {
        emit(
            AddCardContract.Effect.DisplayMessage(Toast(R.string.success_register_bbc_card)),
            AddCardContract.Effect.Finish
        )
    }

    /**
     * Trigger an error message and fail the screen if an IllegalState occurs.
     */
    internal fun emitError(
        error: Error,
    ) {
        emit(
            AddCardContract.Effect.DisplayMessage(
                error.getMessage(message = error.getMessageText())
            )
        )
        // Finish is added only for illegal-state errors; for any other error the screen stays open
        // after the message.
        emitIf(condition = error.isIllegalState, effect = AddCardContract.Effect.Finish)
    }

    private fun onAddClicked() {
        eventLogger.onClickAddCard()
        emit(AddCardContract.Effect.SetCardHolder)
    }

    private fun onCancelClicked() {
        eventLogger.onClickCancel()
        emit(AddCardContract.Effect.Finish)
    }

    private fun onMobileConfirmed(mobileNumber: String) {
        // The number is stored before submitting so that the card passed to performAddCard already
        // includes it.
        updateCard { it.copy(mobileNumber = mobileNumber) }
        withCard { card -> performAddCard(card) }
    }

    private fun onCardHolderChanged(cardHolder: String) {
        updateCard { it.copy(cardHolder = cardHolder) }
        // The ConfirmMobile effect carries the number already held on the card.
        withCard { card -> emit(AddCardContract.Effect.ConfirmMobile(card.mobileNumber)) }
    }

    // side effects //

    private fun getData() {
        withCode { code -> performGetCard(code) }
    }

    private fun performGetCard(code: String) {
        // Exceptions are only logged; results reach the screen through getCard.flow.
        viewModelScope.launch {
            try {
                getCard(code)
            } catch (e: Throwable) {
                e.log(this@AddCardViewModel)
            }
        }
    }

    private fun performAddCard(card: Card) {
        // Pairs the screen's code with the edited card to build the request.
        withCode { code -> performAddCard(CardContracts.AddCard.Request(code, card)) }
    }

    private fun performAddCard(request: CardContracts.AddCard.Request) {
        viewModelScope.launch {
            try {
                addCard(request)
            } catch (e: Throwable) {
                e.log(this@AddCardViewModel)
            }
        }
    }

    // error handling //

    internal fun onGetCardError(result: Error) {
        viewModelScope.launch {
            try {
                // AlreadyExists shows its own message and closes the screen; any other error goes
                // through emitError.
                when (result) {
                    is CardContracts.GetCard.Error.AlreadyExists -> {
                        emit(AddCardContract.Effect.DisplayMessage(Toast(R.string.error_register_bbc_card_already_exists)))
                        emit(AddCardContract.Effect.Finish)
                    }
                    else -> {
                        emitError(result)
                    }
                }
            } catch (e: Throwable) {
                e.log(this@AddCardViewModel)
            }
        }
    }

    private fun withCode(block: (String) -> Unit) {
        // Reads the combined state, because the code may come from the merged lookup data.
        val code = state.value.code
        if (code == null) {
            emitError(Error.IllegalState())
            return
        }
        block(code)
    }

    private fun withCard(block: (Card) -> Unit) {
        // Reads _state, which holds a card only after updateState has copied the merged card into
        // it.
        val card = _state.value.card
        if (card == null) {
            emitError(Error.IllegalState())
            return
        }
        block(card)
    }

    private fun updateCard(block: (Card) -> Card) {
        updateState {
            val card = it.card
            // A missing card stays null, so edits made before the lookup delivers a card are
            // dropped.
            it.copy(card = card?.let(block))
        }
    }
}
