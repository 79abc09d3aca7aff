package de.tortanix.preferences.feature.settings

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.preferences.domain.usecase.GetSettingsUseCase
import de.tortanix.preferences.domain.usecase.UpdateAnalyticsUseCase
import de.tortanix.preferences.domain.usecase.UpdateNightModeUseCase
import de.tortanix.preferences.domain.usecase.UpdateReportingUseCase
import de.tortanix.preferences.feature.settings.SettingsContract.Action
import de.tortanix.preferences.feature.settings.SettingsContract.Effect
import de.tortanix.preferences.feature.settings.SettingsContract.State
import de.tortanix.ui.Details
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class SettingsViewModel @Inject constructor(
    private val getSettings: GetSettingsUseCase,
    private val setAnalytics: UpdateAnalyticsUseCase,
    private val setReporting: UpdateReportingUseCase,
    private val setNightMode: UpdateNightModeUseCase,
    private val eventLogger: SettingsEventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * Each failed outcome emits an error effect before mapping, then only outcomes that carry data
     * pass on, so a failure or a data-less loading outcome keeps the last settings; null stands
     * only for "nothing loaded yet".
     */
    private val settingsState = getSettings.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) emitError(outcome.error)
        }
        .map { it.data }
        .filterNotNull()
        .stateInWhileSubscribed(initialValue = null)

    /**
     * Reports failures of all three update use cases in one stream; the onEach runs only while
     * something collects this flow, which loadingState does.
     */
    private val updateFlows = merge(setAnalytics.flow, setReporting.flow, setNightMode.flow)
        .onEach { if (it is Outcome.Failure) emitError(it.error) }

    // Reloads the settings once a night mode update succeeded
    private val nightModeState = setNightMode.flow
        .onEach { if (it is Outcome.Success) getData() }
        .shareInEagerly()

    /**
     * filterNotNull skips the initial null, and mapLatest drops a details build still running when
     * newer settings arrive; passing ::onEvent routes any action from a detail back through
     * onEvent.
     */
    val detailsState: StateFlow<List<Details>> = settingsState
        .filterNotNull()
        .mapLatest { settings -> settings.getDetails(::onEvent) }
        .stateInWhileSubscribed(initialValue = emptyList())

    /**
     * Loading follows whichever outcome arrived last across the load and all updates, so an update
     * outcome that is not loading clears the flag even while a load is running, and the reverse.
     */
    private val loadingState = merge(getSettings.flow, updateFlows).mapLatest { it.isLoading }

    private val _state = mutableStateFlow()

    /**
     * Local state, details and the loading flag are merged by State.update on every change of any
     * of them, and _state serves as the starting value.
     */
    override val state = combine(_state, detailsState, loadingState) { state, detailsState, loading ->
        state.update(detailsState, loading)
    }.onStart {
        // Runs whenever collection of the combined flow starts, requesting fresh settings each
        // time.
        getData()
    }.stateInWhileSubscribed(initialStateFlow = _state)

    override fun initialState() = State()

    // Applies the function to the current combined state and stores the result
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    /**
     * The when covers every Action case without an else branch, so a new action must be handled
     * here.
     */
    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickNightMode -> onNightModeClicked()
            is Action.ClickNotifications -> onNotificationsClicked()
            is Action.UpdateAnalytics -> onUpdateAnalytics(action.enabled)
            is Action.UpdateNightMode -> onUpdateNightMode(action.nightMode)
            is Action.UpdateReporting -> onUpdateReporting(action.enabled)
        }
    }

    private fun onNightModeClicked() {
        eventLogger.onClickNightUpdate()
        emit(Effect.NavigateToNightMode)
    }

    private fun onNotificationsClicked() {
        eventLogger.onClickNotificationSettings()
        emit(Effect.NavigateToNotificationSettings)
    }

    private fun onUpdateReporting(enabled: Boolean) {
        // The event is logged before the update; the call's return value is not used, and the
        // outcome is read only from setReporting.flow through updateFlows; a throw from either
        // step is logged here instead.
        viewModelScope.launch {
            try {
                eventLogger.onUpdateReporting(enabled)
                setReporting(enabled)
            } catch (e: Throwable) {
                e.log(this@SettingsViewModel)
            }
        }
    }

    private fun onUpdateAnalytics(enabled: Boolean) {
        // Same pattern as reporting: the outcome reaches the screen only through
        // setAnalytics.flow.
        viewModelScope.launch {
            try {
                eventLogger.onUpdateAnalytics(enabled)
                setAnalytics(enabled)
            } catch (e: Throwable) {
                e.log(this@SettingsViewModel)
            }
        }
    }

    private fun onUpdateNightMode(nightMode: NightModeType) {
        // A successful outcome on setNightMode.flow triggers getData through nightModeState.
        viewModelScope.launch {
            try {
                eventLogger.onUpdateNightMode(nightMode)
                setNightMode(nightMode)
            } catch (e: Throwable) {
                e.log(this@SettingsViewModel)
            }
        }
    }

    @VisibleForTesting
    fun getData() {
        // Fire-and-forget load whose outcome arrives through getSettings.flow to settingsState and
        // loadingState.
        viewModelScope.launch {
            try {
                getSettings(Request.load())
            } catch (e: Throwable) {
                e.log(this@SettingsViewModel)
            }
        }
    }

    @VisibleForTesting
    fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // The message is emitted first; an illegal-state error additionally emits Finish after it.
        emitIf(error.isIllegalState, Effect.Finish)
    }

}
