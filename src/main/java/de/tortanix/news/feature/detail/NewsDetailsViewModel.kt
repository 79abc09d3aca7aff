/*
 * Drives a news detail screen by loading one news item, chosen by an id from the saved screen
 * arguments, and publishing a combined screen state. The use case's flow is observed twice: once
 * to keep the last news that carried data, while failures are turned into effects, and once to
 * track loading. Each time collection of the combined state starts, a load request is sent.
 * Refresh sends a sync request for the same id instead.
 */
package de.tortanix.news.feature.detail

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.getData
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.news.domain.model.News
import de.tortanix.news.domain.usecase.GetNewsByIdUseCase
import de.tortanix.news.feature.NewsEventLogger
import de.tortanix.news.feature.detail.NewsDetailsContract.Action
import de.tortanix.news.feature.detail.NewsDetailsContract.Arguments
import de.tortanix.news.feature.detail.NewsDetailsContract.Effect
import de.tortanix.news.feature.detail.NewsDetailsContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class NewsDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getNews: GetNewsByIdUseCase,
    private val eventLogger: NewsEventLogger
) : MviViewModel<State, Effect, Action>() {

    // Failures are reported as effects; only successfully loaded news is kept
    private val newsState: StateFlow<News?> = getNews.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) {
                emitError(outcome.error)
            }
        }
        .transform { outcome ->
            val data = outcome.getData()
            // Outcomes without data emit nothing, so newsState keeps the previous news rather than
            // going back to null.
            if (data != null) {
                emit(data)
            }
        }
        .stateInWhileSubscribed(null)

    /**
     * Reflects the loading flag of the newest outcome and stays false until the first outcome
     * arrives.
     */
    private val loadingState: StateFlow<Boolean> = getNews.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * All three inputs are state flows with initial values, so combine produces a first state
     * right away.
     */
    override val state: StateFlow<State> =
        combine(_state, newsState, loadingState) { state, news, isLoading -> state.update(news, isLoading) }
            .onStart { getData(Request.load()) }
            .stateInWhileSubscribed(_state)

    override fun onEvent(action: Action) {
        when (action) {
            Action.Refresh -> onRefresh()
        }
    }

    override fun initialState(): State {
        // Without saved Arguments the id is null, and every later getData call reports an
        // IllegalState error.
        val news = savedState.get<Parcelable>(getBundleKey(Arguments::class.java)) as Arguments?
        return State(news?.id)
    }

    /**
     * The function receives the combined state, not the raw value of _state, so updates start from
     * the already merged news and loading values.
     */
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    private fun withNews(function: (News) -> Unit) {
        val news = newsState.value
        // A missing news item is treated like an IllegalState error, which also emits Finish
        // through emitError.
        if (news == null) {
            emitError(Error.IllegalState())
            return
        }
        function(news)
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // The message is always emitted before any Finish effect.
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        getData(Request.sync())
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                val currentState = state.value
                val id = currentState.id
                if (id == null) {
                    emitError(Error.IllegalState())
                    return@launch
                }
                // Only the request type differs between the initial load and a refresh; both use
                // the current state's id.
                getNews(request.withId(id))
            } catch (e: Throwable) {
                e.log(this@NewsDetailsViewModel)
            }
        }
    }
}
