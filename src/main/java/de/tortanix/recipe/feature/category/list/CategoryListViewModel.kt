/*
 * Runs the recipe category list screen as an MVI view model. One use case flow of outcomes feeds
 * the category list, the rendered items and a loading flag, and failures along the way become
 * message effects. The public state merges the held state with the items and the loading flag, and
 * subscribing to it triggers a load. Clicks navigate after a lookup in the current list, and
 * refresh requests a sync.
 */
package de.tortanix.recipe.feature.category.list

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.withFilter
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.usecase.GetRecipeCategoriesUseCase
import de.tortanix.recipe.feature.category.RecipeCategoryEventLogger
import de.tortanix.recipe.feature.category.list.CategoryListContract.Action
import de.tortanix.recipe.feature.category.list.CategoryListContract.Effect
import de.tortanix.recipe.feature.category.list.CategoryListContract.Item
import de.tortanix.recipe.feature.category.list.CategoryListContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class CategoryListViewModel @Inject constructor(
    internal val getCategories: GetRecipeCategoriesUseCase,
    private val eventLogger: RecipeCategoryEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures become effects before outcomes without data are dropped, so the list keeps its last
     * value while loading or after an error.
     */
    private val categoryListState: StateFlow<List<Category>> = getCategories
        .flow
        .onEach { result ->
            when (result) {
                is Outcome.Failure -> emitError(result.error)
                else -> {}
            }
        }
        .mapNotNull { it.data }
        .stateInWhileSubscribed(emptyList())

    val itemsState: StateFlow<List<Item>> = categoryListState
        .mapLatest { it.toItems() }
        .stateInWhileSubscribed(emptyList())

    val loadingState: StateFlow<Boolean> = getCategories
        .flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()
    /**
     * Items and loading always come from their own flows, and a load request goes out whenever
     * collection starts.
     */
    override val state = combine(_state, itemsState, loadingState) { current, items, loading ->
        current.update(items, loading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun initialState() = State()

    /**
     * The block gets the combined state, so the stored result carries the latest items and loading
     * flag.
     */
    override fun updateState(block: State.() -> State): State = _state.updateAndGet { block(state.value) }

    private fun withCategory(index: Int, block: (Category) -> Unit) {
        // Index 3 in a two-item list gives null, which reports an illegal-state error instead of
        // running the block.
        val category = categoryListState
            .value
            .getOrNull(index)
        if (category == null) {
            emitError(Error.IllegalState())
            return
        }
        block(category)
    }

    internal fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // Only illegal-state errors also emit Finish after the message.
        emitIf(error.isIllegalState, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickItem -> onItemClicked(action.index)
            is Action.Refresh -> onRefresh()
        }
    }

    private fun onItemClicked(index: Int) = withCategory(index) { category ->
        eventLogger.onClickViewCategory(category)
        emit(Effect.NavigateToCategory(category))
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Refresh asks for a sync, while subscription asks only for a load.
        getData(Request.sync())
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                // The filter is read from the state at launch time, and any exception here is
                // logged and not rethrown.
                val requestWithFilter = request.withFilter(state.value.listModifier)
                getCategories(requestWithFilter)
            } catch (e: Throwable) {
                e.log(this@CategoryListViewModel)
            }
        }
    }
}
