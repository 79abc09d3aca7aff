/*
 * Shows a time-limited code as a bitmap and lets the user delete the card behind it. The code
 * value comes from the flow of GetBelaCodeUseCase and is merged with the requested size into a
 * Code. Each Code that has data triggers bitmap generation, and the result is stored in State.
 * When state starts being collected, the code is fetched and a countdown starts; each time the
 * countdown finishes it restarts and fetches a fresh code, so the code refreshes in a loop.
 * Deletion first shows a confirmation dialog effect, then runs DeleteCardUseCase, and success
 * finishes the screen.
 */
package de.tortanix.bela.bcc.feature.code

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import de.tortanix.app.ui.dialog.AlertDialog
import de.tortanix.app.ui.message.Dialog
import de.tortanix.bela.bcc.feature.R
import de.tortanix.bela.bcc.feature.card.CardEventLogger
import de.tortanix.bela.bcc.feature.code.CodeContract.Action
import de.tortanix.bela.bcc.feature.code.CodeContract.Action.DeleteCard
import de.tortanix.bela.bcc.feature.code.CodeContract.Action.SetSize
import de.tortanix.bela.bcc.feature.code.CodeContract.Code
import de.tortanix.bela.bcc.feature.code.CodeContract.Effect
import de.tortanix.bela.bcc.feature.code.CodeContract.State
import de.tortanix.bela.bcc.feature.usecase.DeleteCardUseCase
import de.tortanix.bela.bcc.feature.usecase.GetBelaCodeUseCase
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.Size
import de.tortanix.wallet.feature.checkout.BitmapCode
import de.tortanix.wallet.feature.checkout.CodeEventLogger
import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class CodeViewModel @Inject constructor(
    private val getCodeValue: GetBelaCodeUseCase,
    private val deleteCard: DeleteCardUseCase,
    private val generateBitmap: GenerateUiCodeUseCase,
    private val codeEventLogger: CodeEventLogger,
    private val cardEventLogger: CardEventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures from the code flow are reported as effects and are not forwarded. Outcomes without
     * data emit nothing, so the state holds null until the first value arrives and then keeps its
     * last value.
     */
    private val codeValueState = flow {
        getCodeValue.flow
            .onEach { if (it is Outcome.Failure) emitError(it.error) }
            .collect { it.data?.let { emit(it) } }
    }.stateInWhileSubscribed(null)

    private val _codeState = MutableStateFlow(Code())
    /**
     * A size change in _codeState or a new code value produces a new Code, and onCodeChanged then
     * starts bitmap generation for it.
     */
    private val codeState = combine(_codeState, codeValueState, Code::update)
        .onEach { onCodeChanged(it) }
        .stateInWhileSubscribed(_codeState)

    /**
     * Loading follows whichever of the two use case flows emitted last, so an emission from one
     * can reset a flag raised by the other.
     */
    private val loadingState = merge(
        getCodeValue.flow,
        deleteCard.flow
    ).map { it.isLoading }.stateInWhileSubscribed(false)

    private val _state = mutableStateFlow()
    /**
     * The Code value is ignored in this lambda. It is combined only so that collecting state also
     * keeps codeState, and its bitmap side effect, running.
     */
    override val state = combine(
        _state,
        codeValueState,
        codeState,
        loadingState
    ) { state, value, _, loading ->
        state.update(value, loading)
    }.onStart {
        // Runs when the combined flow starts collecting, so the first fetch and the countdown
        // begin only once something observes state.
        generateCode()
        startTimer()
    }.stateInWhileSubscribed(_state)

    private val timerState = MutableStateFlow<CountDownTimer?>(null)

    override fun initialState() = State()

    // Applies the change to the combined state and writes the result back into _state.
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { state.value.function() }

    /**
     * Like updateState, this reads the combined codeState value so the block sees the latest code
     * data, then stores the result in _codeState.
     */
    private fun updateCode(block: Code.() -> Code) = _codeState.update { codeState.value.block() }

    private fun onCodeChanged(code: Code) {
        if (code.data != null) performBitmapGeneration(code)
    }

    private fun emitAskDeleteCard() {
        emit(Effect.DisplayMessage(getAskDeleteDialog()))
    }

    @Deprecated("Use effect to outsource this.")
    private fun getAskDeleteDialog() = Dialog(
        title = toUiText(R.string.delete_bbc_card),
        message = toUiText(R.string.hint_delete_bbc_card),
        positiveButton = toUiText(R.string.action_delete),
        negativeButton = toUiText(R.string.action_cancel),
        screenName = "Delete Firmenkundenkarte",
        onEvent = {
            if (it == AlertDialog.Action.ClickPositive) {
                // Only ClickPositive deletes; every other dialog action is logged as a cancel.
                onConfirmDeleteCardClicked()
            } else {
                onCancelDeleteCardClicked()
            }
        }
    )

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // After its message, an illegal-state error also closes the screen.
        emitIf(error.isIllegalState, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            is SetSize -> onSizeChanged(action.size)
            is DeleteCard -> onDeleteCardClicked()
        }
    }

    private fun onSizeChanged(size: Size) {
        updateCode { copy(size = size) }
    }

    private fun onDeleteCardClicked() {
        cardEventLogger.onClickDeleteCard()
        emitAskDeleteCard()
    }

    private fun onConfirmDeleteCardClicked() {
        cardEventLogger.onConfirmDeleteCard()
        performDeleteCard()
    }

    private fun onCancelDeleteCardClicked() {
        cardEventLogger.onCancelDeleteCard()
    }

    private fun generateCode() {
        viewModelScope.launch {
            try {
                // The return value is unused. Results reach this class through getCodeValue.flow,
                // which codeValueState collects.
                getCodeValue()
            } catch (e: Throwable) {
                e.log(this@CodeViewModel)
            }
        }
    }

    private fun performBitmapGeneration(code: Code) {
        // No bitmap is generated when the code gives no config.
        code.getBitmapConfig()?.let { performBitmapGeneration(it) }
    }

    private fun performBitmapGeneration(config: BitmapCode.Config) {
        viewModelScope.launch {
            try {
                // Each Success carries a bitmap that replaces the one in State. A Failure shows an
                // error and, for illegal-state errors, finishes the screen.
                generateBitmap(config)
                    .onEach { if (it is Outcome.Failure) emitError(it.error) }
                    .onEach { if (it is Outcome.Success) onBitmapResult(it.data) }
                    .collect()
            } catch (e: Throwable) {
                e.log(this@CodeViewModel)
            }
        }
    }

    private fun onBitmapResult(bitmap: Bitmap) {
        updateState { copy(bitmap = bitmap) }
    }

    private fun performDeleteCard() {
        viewModelScope.launch {
            try {
                // A Success finishes the screen through onSuccess.
                deleteCard()
                    .onEach { if (it is Outcome.Failure) emitError(it.error) }
                    .onEach { if (it is Outcome.Success) onSuccess() }
                    .collect()
            } catch (e: Throwable) {
                e.log(this@CodeViewModel)
            }
        }
    }

    private fun onSuccess() {
        emit(Effect.Finish)
    }

    private fun startTimer() {
        timerState.update {
            // Cancelling the old timer before creating a new one keeps a single countdown running,
            // so a stale timer cannot overwrite countDown or trigger an extra fetch.
            it?.cancel()
            Timer(getRemainingTimeStepSeconds()).start()
        }
    }

    override fun onCleared() {
        // Stops timer callbacks that would otherwise keep updating state and restarting the timer
        // after the view model is cleared.
        timerState.value?.cancel()
        super.onCleared()
    }

    /**
     * The timer restarts before the fetch, so the next countdown is already running while the new
     * code loads.
     */
    private fun onTimerTimeout() {
        codeEventLogger.onTimeout()
        startTimer()
        generateCode()
    }

    private fun onTimerTick(timeLeft: Duration) {
        updateState { copy(countDown = timeLeft.toCountDown()) }
    }

    /**
     * Ticks every 50 ms. For example, a 30 s duration gives about 600 onTick calls before
     * onFinish.
     */
    private inner class Timer(
        duration: Duration,
    ) : CountDownTimer(
        duration.inWholeMilliseconds,
        50.milliseconds.inWholeMilliseconds
    ) {

        override fun onTick(millisUntilFinished: Long) = onTimerTick(millisUntilFinished.milliseconds)

        override fun onFinish() = onTimerTimeout()
    }
}
