/*
 * Loads the app version when the state is first collected and, if an update is available, shows a
 * dialog whose buttons run the same update and cancel handlers as the screen's own actions.
 * Failures from the version flow become message effects, and an illegal-state error also closes
 * the screen. The exposed state is the private mutable state with isLoading taken from the version
 * outcome. Update logs the click, opens the store and finishes; cancel logs and finishes.
 */
package de.tortanix.version.feature

import androidx.lifecycle.viewModelScope
import de.tortanix.app.ui.dialog.AlertDialog
import de.tortanix.app.ui.message.Dialog
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.info.feature.InfoEventLogger
import de.tortanix.info.feature.R
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.version.domain.model.Version
import de.tortanix.version.domain.usecase.GetVersionUseCase
import de.tortanix.version.feature.UpdateAppContract.Action
import de.tortanix.version.feature.UpdateAppContract.Effect
import de.tortanix.version.feature.UpdateAppContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class UpdateAppViewModel @Inject constructor(
    private val getVersion: GetVersionUseCase,
    private val eventLogger: InfoEventLogger,
) : MviViewModel<State, Effect, Action>() {

    // Reports failures, then passes on only the loaded version data
    private val versionState = flow<Version> {
        getVersion.flow
            .onEach {
                // Errors are reported here as a side effect; only outcomes that carry data are
                // emitted further down.
                if (it is Outcome.Failure) {
                    emitError(it.error)
                }
            }
            .collect { outcome ->
                outcome.data?.let { emit(it) }
            }
    }
        .filterNotNull()
        .onEach { onVersion(it) }
        .stateInWhileSubscribed(initialValue = null)

    /**
     * Each outcome becomes its loading flag, which overrides isLoading in the combined state.
     */
    private val loadingState = getVersion.flow
        .mapLatest { it.isLoading }

    private val _state = mutableStateFlow()
    /**
     * The version value is ignored, but combining it keeps versionState subscribed while the state
     * is observed, so onVersion runs; onStart triggers the load on the first subscription.
     */
    override val state = combine(_state, versionState, loadingState) { state, _, isLoading ->
        state.copy(isLoading = isLoading)
    }
        .onStart { getData() }
        .stateInWhileSubscribed(_state)

    override fun initialState() = State()

    /**
     * The function gets the combined state rather than _state, so the current isLoading is written
     * back into _state.
     */
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // Finish is emitted only for illegal-state errors, and always after the message.
        emitIf(error.isIllegalState, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            Action.ClickUpdate -> onUpdateClicked()
            Action.ClickCancel -> onCancelClicked()
        }
    }

    private fun onUpdateClicked() {
        eventLogger.onClickApp()
        // Navigation comes before Finish in one call, so the store opens before the screen closes.
        emit(Effect.NavigateToPlayStore, Effect.Finish)
    }

    private fun onCancelClicked() {
        eventLogger.onClickCancel()
        emit(Effect.Finish)
    }

    private fun getData() {
        viewModelScope.launch {
            // Exceptions from the use case are logged and not rethrown; results reach the screen
            // only through getVersion.flow.
            try {
                getVersion()
            } catch (e: Throwable) {
                e.log(this@UpdateAppViewModel)
            }
        }
    }

    /**
     * An available update shows a dialog; only a mandatory one can't be cancelled.
     */
    private fun onVersion(version: Version) =
        if (version.isUpdateAvailable) {
            emit(
                Effect.DisplayMessage(
                    Dialog(
                        title = R.string.update_available.toUiText(),
                        message = R.string.hint_update_available.toUiText(),
                        positiveButton = R.string.action_update.toUiText(),
                        negativeButton = R.string.action_cancel.toUiText(),
                        cancelable = !version.isMandatoryUpdate,
                        screenName = "App Update Available",
                        onEvent = { action ->
                            if (action == AlertDialog.Action.ClickPositive) {
                                onUpdateClicked()
                            } else {
                                // Any dialog action other than the positive click counts as
                                // cancel.
                                onCancelClicked()
                            }
                        },
                    ),
                ),
            )
        } else {
            Unit
        }
}
