/*
 * Drives a news list screen by turning the use case's outcome flow into list items and a loading
 * flag, and merging them with the search query and sorting order held in `_state`. Any failure
 * outcome becomes a message effect through emitError. Actions update `_state` or emit navigation
 * effects. `filterState` watches the combined state, and each change of query or sorting order
 * starts a new load filtered by the state's list modifier, while refresh asks for a sync instead.
 */
package de.tortanix.news.feature.list

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.getData
import de.tortanix.data.isIllegalState
import de.tortanix.data.withFilter
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.news.domain.model.News
import de.tortanix.news.domain.usecase.GetNewsUseCase
import de.tortanix.news.feature.NewsEventLogger
import de.tortanix.news.feature.list.NewsListContract.Action
import de.tortanix.news.feature.list.NewsListContract.Effect
import de.tortanix.news.feature.list.NewsListContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import javax.inject.Inject

class NewsListViewModel @Inject internal constructor(
    private val getNews: GetNewsUseCase,
    private val eventLogger: NewsEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures are reported as a side effect before mapNotNull drops outcomes without data, so the
     * last loaded list stays visible during loading or after an error.
     */
    private val newsState: StateFlow<List<News>> = getNews.flow.onEach { outcome ->
        if (outcome is Outcome.Failure) {
            emitError(outcome.error)
        }
    }
        .mapNotNull { it.getData() }
        .stateInWhileSubscribed(emptyList())

    /**
     * mapLatest drops an unfinished toItems conversion once a newer news list arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val items: StateFlow<List<NewsListContract.Item>> = newsState
        .mapLatest { news -> news.toItems() }
        .stateInWhileSubscribed(emptyList())

    /**
     * Every outcome sets the flag, failures included, so loading ends whatever the result.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val loadingState: StateFlow<Boolean> = getNews.flow
        .mapLatest { outcome -> outcome.isLoading }
        .stateInWhileSubscribed(false)

    /**
     * Only this flow holds the search query and sorting order; the list and the loading flag come
     * from the flows above.
     */
    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * Each emission from any of the three sources rebuilds the state from the local fields plus
     * the newest list and loading flag.
     */
    override val state: StateFlow<State> = combine(_state, items, loadingState) { state, list, loading ->
        state.update(list, loading)
    }
        .onStart { }
        .stateInWhileSubscribed(_state)

    // Reloads the news whenever the search query or the sorting order changes.
    private val filterState: SharedFlow<String> = state
        .map { state -> state.searchQuery + state.sortingOrder }
        .distinctUntilChanged()
        .onEach { loadData() }
        .shareInEagerly()

    override fun initialState(): State = State()

    /**
     * The block receives the raw `_state` value, so an earlier update that the combined state has
     * not yet taken in is kept.
     */
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { it.function() }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickItem -> onItemClicked(action.index)
            is Action.Refresh -> onRefresh()
            is Action.SearchClosed -> onSearchClosed()
            is Action.SearchSubmit -> onSearchSubmit(action)
            is Action.SearchTextChanged -> onSearchTextChanged(action)
            is Action.ClickChangeSortingOrder -> onChangeSortingOrderClicked()
            is Action.UpdateSortingOrder -> onSortingOrderChanged(action)
        }
    }

    /**
     * The index is looked up in the raw news list, not in `items`; an out-of-range index such as 5
     * with three news reports an illegal state instead of running the block.
     */
    private fun withNews(index: Int, block: (News) -> Unit) {
        val news = newsState.value.getOrNull(index)
        if (news == null) {
            emitError(Error.IllegalState())
            return
        }
        block(news)
    }

    internal fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // The message is always shown, and the screen is finished only when isIllegalState holds
        // for the error.
        emitIf(error.isIllegalState, Effect.Finish)
    }

    private fun onItemClicked(index: Int) {
        withNews(index) { news ->
            eventLogger.onClickViewNews(news)
            emit(Effect.NavigateToNews(news))
        }
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Clearing a non-null query also changes the filter key, so loadData runs alongside the
        // sync below.
        updateState { copy(searchQuery = null) }
        getData(Request.sync())
    }

    private fun onSearchClosed() {
        eventLogger.onCloseSearch()
        updateState { copy(searchQuery = null) }
    }

    private fun onSearchSubmit(action: Action.SearchSubmit) {
        eventLogger.onSubmitSearch(action.query)
        updateState { copy(searchQuery = action.query) }
    }

    private fun onSearchTextChanged(action: Action.SearchTextChanged) {
        eventLogger.onSearch(action.query)
        updateState { copy(searchQuery = action.query) }
    }

    private fun onChangeSortingOrderClicked() {
        eventLogger.onClickChangeSortingOrder()
        // Offers the sorting options listed by Sorting; the choice comes back as
        // UpdateSortingOrder.
        emit(Effect.NavigateToSortingOrders(Sorting.options))
    }

    private fun onSortingOrderChanged(action: Action.UpdateSortingOrder) {
        eventLogger.onClickChangeSortingOrder(action.sortingOrder)
        updateState { copy(sortingOrder = action.sortingOrder) }
    }

    /**
     * Called by filterState on each distinct query and sorting combination.
     */
    private fun loadData() {
        getData(Request.load())
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            runCatching {
                // The filter comes from the combined state, which may not yet include an update
                // just made to `_state`.
                val state = state.value
                // Results arrive through getNews.flow, not through this call, so only exceptions
                // are handled here, and they are logged without showing a message.
                getNews(request.withFilter(state.getListModifier()))
            }.onFailure { exception ->
                exception.log(this@NewsListViewModel)
            }
        }
    }
}
