/*
 * Drives a recipe detail screen. The recipe and bookmark-id flows from the use cases become state
 * flows, and these are combined with a locally held State and a loading flag into the published
 * state. The first collection of that state triggers a load request. User actions enter through
 * onEvent; most handlers run only once a recipe is present, log an event, then emit a navigation
 * effect or launch a coroutine that hands the work to a block or function receiving this view
 * model. Errors surface as a message effect, plus Finish for illegal-state or not-found errors.
 */
package de.tortanix.recipe.feature.detail

import androidx.lifecycle.SavedStateHandle

import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Request
import de.tortanix.data.asDataFlow
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.onFailure
import de.tortanix.mvi.MviViewModel
import de.tortanix.recipe.domain.model.Ingredient
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import de.tortanix.recipe.domain.usecase.BookmarkRecipeUseCase
import de.tortanix.recipe.domain.usecase.GetRecipeBookmarkIdsUseCase
import de.tortanix.recipe.domain.usecase.GetRecipeByIdUseCase
import de.tortanix.recipe.feature.RecipeEventLogger
import de.tortanix.recipe.feature.detail.RecipeDetailsContract.Action
import de.tortanix.recipe.feature.detail.RecipeDetailsContract.Arguments
import de.tortanix.recipe.feature.detail.RecipeDetailsContract.Effect
import de.tortanix.recipe.feature.detail.RecipeDetailsContract.State
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase
import de.tortanix.shoppinglist.domain.usecase.AddItemsUseCase
import de.tortanix.shoppinglist.feature.R as ShoppingListR
import de.tortanix.ui.state.launchCoroutine
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.feature.message.getMessage
import de.tortanix.data.Error

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet

import javax.inject.Inject

class RecipeDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    internal val getRecipe: GetRecipeByIdUseCase,
    internal val getBookmarks: GetRecipeBookmarkIdsUseCase,
    internal val bookmark: BookmarkRecipeUseCase,
    internal val addItemToShoppingList: AddItemUseCase,
    internal val addItemsToShoppingList: AddItemsUseCase,
    private val eventLogger: RecipeEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures of the recipe flow are reported through emitError, and the value starts at null,
     * which the guards below treat as no recipe loaded yet.
     */
    private val recipeState = getRecipe.flow.onFailure { emitError(it) }.asDataFlow()
        .stateInWhileSubscribed(null)
    private val bookmarksState = getBookmarks.flow.onFailure { emitError(it) }.asDataFlow()
        .stateInWhileSubscribed(emptyList())
    /**
     * True only when a recipe is present and its id is in the bookmark id list; with no recipe it
     * stays false.
     */
    private val bookmarkState = combine(recipeState, bookmarksState) { recipe, bookmarks ->
        recipe?.let { bookmarks.contains(it.id) } ?: false
    }.stateInWhileSubscribed(false)

    /**
     * Reads the raw use case flows rather than the failure-handled ones, so the flag is true while
     * either request reports isLoading.
     */
    val loadingState = combine(
        getRecipe.flow,
        getBookmarks.flow,
    ) { recipe, bookmarks ->
        recipe.isLoading || bookmarks.isLoading
    }.stateInWhileSubscribed(false)

    /**
     * Backing holder for the State built by initialState, later merged with the loaded data in
     * state.
     */
    private val _state = mutableStateFlow()

    /**
     * Any emission from the four sources rebuilds the published State, overwriting its recipe,
     * bookmark and loading fields with the latest values.
     */
    override val state = combine(
        _state,
        recipeState,
        bookmarkState,
        loadingState,
    ) { state, recipe, isBookmarked, isLoading ->
        state.update(
            recipe = recipe,
            bookmarked = isBookmarked,
            isLoading = isLoading,
        )
    }.onStart {
        // Runs when collection starts, so loading begins on first subscription rather than at
        // construction.
        getData(Request.load())
    }.stateInWhileSubscribed(_state)

    /**
     * The id comes from the Arguments stored under its bundle key, and is null when no arguments
     * were saved.
     */
    override fun initialState(): State {
        return State(
            id = savedState.get<Arguments>(getBundleKey(Arguments::class.java))?.id,
        )
    }

    // The function receives the combined state rather than the backing value
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    /**
     * If no recipe is loaded, the elvis return emits an IllegalState error, which also finishes
     * the screen, and the block never runs.
     */
    private fun withRecipe(block: (Recipe, Boolean) -> Unit) {
        block(
            recipeState.value ?: return emitError(Error.IllegalState()),
            bookmarkState.value,
        )
    }

    /**
     * A missing recipe, a null ingredient list and an out-of-range index all end in IllegalState;
     * for example, index 5 on a three-ingredient list makes getOrNull return null.
     */
    private fun withIngredient(index: Int, block: (Ingredient) -> Unit) {
        val recipe = recipeState.value ?: return emitError(Error.IllegalState())
        val ingredient = recipe.ingredients?.getOrNull(index) ?: return emitError(Error.IllegalState())
        return block(ingredient)
    }

    /**
     * The message is always shown; Finish is emitted only for illegal-state or not-found errors.
     */
    internal fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    internal fun emitItemAdded(item: Item) {
        emit(Effect.DisplayMessage(Toast(ShoppingListR.string.msg_added_x_to_shopping_list.toUiText(item.name))))
    }

    /**
     * The item count fills the placeholder of the several-items message.
     */
    internal fun emitItemsAdded(items: List<Item>) {
        emit(Effect.DisplayMessage(Toast(ShoppingListR.string.msg_added_x_items_to_shopping_list.toUiText(items.count()))))
    }

    override fun onEvent(action: Action) = when (action) {
        is Action.Refresh -> onRefresh()
        is Action.ClickToggleBookmark -> onToggleBookmarkClicked()
        is Action.ClickViewIngredients -> onViewIngredientsClicked()
        is Action.ClickViewInstructions -> onViewInstructionsClicked()
        is Action.ClickIngredientAction -> onIngredientActionClicked(action.index)
        is Action.ClickIngredientListAction -> onIngredientsActionClicked()
        Action.ClickShoppingList -> onShoppingListClicked()
    }

    /**
     * A manual refresh uses Request.sync, while the initial load on subscription uses
     * Request.load.
     */
    private fun onRefresh() {
        eventLogger.onRefresh()
        getData(Request.sync())
    }

    /**
     * The current bookmarkState picks the request: a bookmarked recipe gets a remove request,
     * anything else an add request. The event is logged before the coroutine starts.
     */
    private fun onToggleBookmarkClicked() = withRecipe { recipe, isBookmarked ->
        val request = when (isBookmarked) {
            true -> {
                eventLogger.onRemoveBookmark(recipe)
                BookmarkContracts.RemoveBookmark.Request(recipe.id)
            }
            else -> {
                eventLogger.onAddBookmark(recipe)
                BookmarkContracts.AddBookmark.Request(recipe.id)
            }
        }
        performToggle(request)
    }

    private fun onViewIngredientsClicked() = withRecipe { recipe, _ ->
        eventLogger.onViewRecipeIngredients(recipe)
        emit(Effect.NavigateToIngredients)
    }

    private fun onViewInstructionsClicked() = withRecipe { recipe, _ ->
        eventLogger.onViewInstructions(recipe)
        emit(Effect.NavigateToInstructions)
    }

    private fun onIngredientActionClicked(index: Int) = withIngredient(index) { ingredient ->
        eventLogger.onAddIngredientToShoppingList(ingredient)
        performAddIngredientToShoppingList(ingredient)
    }

    private fun onIngredientsActionClicked() = withRecipe { recipe, _ ->
        eventLogger.onAddIngredientsToShoppingList(recipe)
        performAddIngredientsToShoppingList(recipe.ingredients)
    }

    private fun onShoppingListClicked() = withRecipe { recipe, _ ->
        eventLogger.onClickShoppingList(recipe)
        emit(Effect.NavigateToShoppingList)
    }

    /**
     * The view model is passed as three of the block's collaborators, and the block is then
     * invoked with the launched coroutine's receiver.
     */
    private fun getData(request: Request) = launchCoroutine {
        RecipeDetailsViewModelGetDataBlock(this@RecipeDetailsViewModel, this@RecipeDetailsViewModel, this@RecipeDetailsViewModel, request)(this)
    }

    /**
     * The inner call takes the view model and the request, so it resolves to a separate
     * performToggle rather than to this method.
     */
    private fun performToggle(request: BookmarkContracts.Request) = launchCoroutine {
        performToggle(this@RecipeDetailsViewModel, this@RecipeDetailsViewModel, request)
    }

    private fun performAddIngredientToShoppingList(ingredient: Ingredient) = launchCoroutine {
        RecipeDetailsViewModelAddIngredientBlock(this@RecipeDetailsViewModel, ingredient, this@RecipeDetailsViewModel)(this)
    }

    private fun performAddIngredientsToShoppingList(ingredients: List<Ingredient>) = launchCoroutine {
        performAddIngredientsToShoppingList(this@RecipeDetailsViewModel, this@RecipeDetailsViewModel, ingredients)
    }
}
