/*
 * Drives a news widget: the published state merges local state with the latest news and a loading
 * flag, both read from the use case's flow. When collection of the state starts, a load request is
 * sent. Clicks log an event and emit a navigation effect, and refresh sends a sync request.
 * Failures in the flow go to emitError, which does nothing.
 */
package de.tortanix.news.feature.widget

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.news.domain.model.News
import de.tortanix.news.domain.usecase.GetLatestNewsUseCase
import de.tortanix.news.feature.NewsEventLogger
import de.tortanix.news.feature.widget.NewsWidgetContract.Action
import de.tortanix.news.feature.widget.NewsWidgetContract.Effect
import de.tortanix.news.feature.widget.NewsWidgetContract.State
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class NewsWidgetViewModel @Inject constructor(
    private val getNews: GetLatestNewsUseCase,
    private val eventLogger: NewsEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * mapNotNull drops outcomes without data, so this stays null until news first arrives and then
     * keeps the last news.
     */
    private val newsState = getNews.flow
        .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
        .mapNotNull { it.data }
        .stateInWhileSubscribed(null)

    /**
     * Starts as true so the widget shows loading before the first outcome arrives.
     */
    val loadingState = getNews.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(true)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    override val state: StateFlow<State> =
        combine(_state, newsState, loadingState) { currentState, news, loading ->
            currentState.update(news, loading)
        }
            .onStart { getData(Request.load()) }
            .stateInWhileSubscribed(_state)

    override fun initialState() = State(isLoading = true)

    /**
     * The function gets the combined state, so it sees the current news and loading values, not
     * only the local state.
     */
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    /**
     * With no news yet, the IllegalState error is dropped by emitError, so a click before loading
     * does nothing.
     */
    private fun withNews(function: (News) -> Unit) {
        val value = newsState.value
        if (value == null) {
            emitError(Error.IllegalState())
            return
        }
        function(value)
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickAction -> onClickAction()
            is Action.Refresh -> onRefresh()
            is Action.Click -> onClickItem()
        }
    }

    private fun onClickAction() {
        eventLogger.onClickViewNewsList()
        emit(Effect.NavigateToNewsList)
    }

    private fun onClickItem() = withNews { news ->
        eventLogger.onClickViewLatestNews(news)
        emit(Effect.NavigateToNewsDetails(news))
    }

    /**
     * Refresh sends Request.sync(), while the start of collection sends Request.load().
     */
    private fun onRefresh() = getData(Request.sync())

    /**
     * Results come back through getNews.flow, not from this call; exceptions are only logged, so a
     * failed request leaves the state unchanged.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                getNews(request)
            } catch (e: Throwable) {
                e.log(this@NewsWidgetViewModel)
            }
        }
    }

    // Errors are not reported by this view model.
    private fun emitError(error: Error) {}
}
