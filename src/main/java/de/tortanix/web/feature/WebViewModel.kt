/*
 * Holds the web screen's state, built from launch arguments, the latest URL and a locally updated
 * base state. Actions change either the base state or the URL, while refresh and errors go out as
 * one-off effects. The published state is recomputed whenever any of the three inputs changes.
 */
package de.tortanix.web.feature

import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.isIllegalState
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.UiText
import de.tortanix.web.domain.model.WebContent
import de.tortanix.web.feature.WebContract.Action
import de.tortanix.web.feature.WebContract.Action.ProgressChanged
import de.tortanix.web.feature.WebContract.Action.TitleChanged
import de.tortanix.web.feature.WebContract.Action.UrlChanged
import de.tortanix.web.feature.WebContract.Effect
import de.tortanix.web.feature.WebContract.Effect.DisplayMessage
import de.tortanix.web.feature.WebContract.Effect.Finish
import de.tortanix.web.feature.WebContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

internal open class WebViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val eventLogger: WebEventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * Launch content is read once from saved state under its class's bundle key. It stays null if
     * no such entry exists.
     */
    private val argsState =
        MutableStateFlow(savedState.get<WebContent>(WebContent::class.java.getBundleKey())).asStateFlow()

    private val _urlState = MutableStateFlow(argsState.value?.url)
    /**
     * Null URLs are filtered out, so consumers see only real URLs, with null as the start value.
     */
    val urlState = _urlState.filterNotNull().stateInWhileSubscribed(null)

    private val _state = mutableStateFlow()

    /**
     * Each combination runs State.update, so the argument title only fills a missing title and
     * isLoading is re-derived from progress.
     */
    override val state: StateFlow<State> = combine(_state, argsState, urlState, State::update)
        .onStart { }
        .stateInWhileSubscribed(_state)

    override fun onEvent(action: Action) {
        when (action) {
            is TitleChanged -> onTitleChanged(action.title)
            is UrlChanged -> onUrlChanged(action.url)
            is ProgressChanged -> onProgressChanged(action.value)
            is Action.Refresh -> onRefresh()
        }
    }

    override fun initialState(): State = State(title = argsState.value?.title, url = urlState.value)

    // The next state is derived from the raw backing value; the published state is recomputed from it.
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { it.function() }

    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage()))
        // Illegal-state errors also close the screen after the message is shown.
        emitIf(error.isIllegalState, Finish)
    }

    private fun emitRefresh() = emit(Effect.Refresh)

    private fun onProgressChanged(value: Int) = updateState { copy(progress = value) }

    /**
     * Refresh is logged first and then handed to the view as an effect.
     */
    private fun onRefresh() {
        eventLogger.onRefresh()
        emitRefresh()
    }

    private fun onTitleChanged(title: UiText) = updateState { copy(title = title) }

    private fun onUrlChanged(url: UiText) {
        // Replaces the URL outright. The base state keeps no URL of its own.
        _urlState.update { url }
    }
}
