/*
 * Confirms an email address with a code taken from the screen's saved arguments, starting when its
 * published state begins to be collected. The combined state flow launches confirm on start, and
 * confirm calls the use case. The use case's outcome flow reaches the state through loadingState;
 * failures and successes each produce a message effect followed by Finish. Those effects fire only
 * while state is being collected. A missing code skips the use case and reports an illegal-state
 * error.
 */
package de.tortanix.user.feature.account.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.user.domain.usecase.ConfirmEmailUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.whitelabel.feature.message.getConfirmationMessage
import de.tortanix.whitelabel.feature.message.getMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class ConfirmEmailViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val confirmEmail: ConfirmEmailUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<ConfirmEmailContract.State, ConfirmEmailContract.Effect, ConfirmEmailContract.Action>() {

    /**
     * Both onEach steps are side effects only: they run once per outcome and pass every item on
     * unchanged to loadingState.
     */
    private val confirmEmailFlow: Flow<Outcome<EmailContracts.ConfirmEmail.Success, Error>> = confirmEmail.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .onEach { if (it is Outcome.Success) emitSuccess(it.data) }

    val loadingState: StateFlow<Boolean> = confirmEmailFlow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<ConfirmEmailContract.State> = mutableStateFlow()
    /**
     * State::update merges the loading flag into the state; onStart launches the confirmation when
     * collection begins, before any combined value is emitted.
     */
    override val state: StateFlow<ConfirmEmailContract.State> = combine(
        _state,
        loadingState,
        ConfirmEmailContract.State::update,
    ).onStart { confirm() }
        .stateInWhileSubscribed(_state)

    /**
     * If no Arguments are stored under the bundle key, code is null, and confirm then reports an
     * error.
     */
    override fun initialState() = ConfirmEmailContract.State(
        code = savedState.get<ConfirmEmailContract.Arguments>(
            getBundleKey(ConfirmEmailContract.Arguments::class.java)
        )?.code,
    )

    // The function receives the published state, not the raw value of _state.
    override fun updateState(
        function: (ConfirmEmailContract.State) -> ConfirmEmailContract.State
    ): ConfirmEmailContract.State = _state.updateAndGet { function(state.value) }

    override fun onEvent(action: ConfirmEmailContract.Action) = Unit

    private fun emitSuccess(result: EmailContracts.ConfirmEmail.Success) = emit(
        ConfirmEmailContract.Effect.DisplayMessage(
            getConfirmationMessage(
                R.string.confirm_email.toUiText(),
                R.string.success_email_confirmed.toUiText()
            )
        ),
        ConfirmEmailContract.Effect.Finish
    )

    /**
     * Used both for use case failures and for a missing code, so both paths show a message and
     * then finish.
     */
    private fun emitError(error: Error) {
        emit(ConfirmEmailContract.Effect.DisplayMessage(message = error.getMessage(message = error.getMessageText())))
        emit(ConfirmEmailContract.Effect.Finish)
    }

    private fun confirm() = viewModelScope.launch {
        try {
            val code = state.value.code
            if (code != null) {
                confirm(request = EmailContracts.ConfirmEmail.Request(code))
            } else {
                emitError(Error.IllegalState())
            }
        } catch (e: Throwable) {
            e.log(this@ConfirmEmailViewModel)
        }
    }

    /**
     * The event is logged before the use case is invoked, so it is recorded even when the request
     * fails.
     */
    private suspend fun confirm(request: EmailContracts.ConfirmEmail.Request) {
        eventLogger.onConfirmEmail()
        confirmEmail(request)
    }
}
