/*
 * Turns domain recipes into list items and draws them on recipe item views. It also folds loaded
 * items into the list screen state and picks the list transformation the current state calls for.
 * getListModifier picks the transformation: a query filter while searching, otherwise the chosen
 * sort. toItems then marks each recipe against the bookmark ids, update stores the result with the
 * loading flag, and setState binds one item to its view.
 */
package de.tortanix.recipe.feature.list

import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.bookmark.getBookmarkIcon
import de.tortanix.recipe.feature.getCategoriesText
import de.tortanix.recipe.feature.getPhotographerText
import de.tortanix.recipe.feature.list.RecipeListContract.Action.ClickItem
import de.tortanix.recipe.feature.list.RecipeListContract.Action.ClickItemAction
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.toUiText
import de.tortanix.util.isNotNullOrEmpty

/**
 * A null items argument keeps the current items, so a loading-only update does not clear the list.
 * The empty view checks loading first and the search query second, so isLoading=false with
 * searchQuery "cake" gives Search.
 */
fun RecipeListContract.State.update(
    items: List<RecipeListContract.Item>?,
    isLoading: Boolean
): RecipeListContract.State =
    copy(
        items = items ?: this.items,
        emptyViewState = when {
            isLoading -> RecipeListContract.EmptyViewState.Loading
            searchQuery.isNotNullOrEmpty() -> RecipeListContract.EmptyViewState.Search
            else -> RecipeListContract.EmptyViewState.Default
        },
        isLoading = isLoading
    )

fun RecipeListContract.State.getListModifier(): (List<Recipe>) -> List<Recipe> =
    when {
        // A non-null search query always wins, so the sorting order is ignored while a search is
        // active.
        searchQuery != null -> RecipeQueryFilter.getModifier(searchQuery)
        else -> Sorting.getModifier(sortingOrder)
    }

/**
 * Each recipe's id is looked up in the bookmark id list, and the recipe order is kept.
 */
fun List<Recipe>.toItems(bookmarks: List<String>): List<RecipeListContract.Item> =
    map { recipe -> recipe.toItem(bookmarks) }

private fun Recipe.toItem(bookmarks: List<String>): RecipeListContract.Item =
    toItem(bookmarked = bookmarks.contains(id))

/**
 * The image stays null when the recipe has no image URL.
 */
private fun Recipe.toItem(bookmarked: Boolean): RecipeListContract.Item =
    RecipeListContract.Item(
        id = id,
        image = imageUrl?.toUiImage(),
        name = name.toUiText(),
        category = getCategoriesText(),
        photographer = getPhotographerText(),
        actionButton = getBookmarkIcon(bookmarked)
    )

fun RecipeItemView.setState(
    item: RecipeListContract.Item,
    onEvent: (RecipeListContract.Action) -> Unit,
    position: () -> Int
) {
    viewBinding.recipeView.viewBinding.run {
        imageView.setImage(item.image)
        tvTitle.showWithText(item.name)
        tvSubtitle.showWithText(item.category)
        tvPhoto.showWithText(item.photographer)
        imageButtonAction.run {
            setImage(item.actionButton)
            // position() is read when the click happens, not when the view is bound, so a reused
            // view reports its current position.
            setOnClickListener { onEvent(ClickItemAction(position())) }
        }
    }
    // Clicks on the action button go to its own listener above and send ClickItemAction. Clicks
    // anywhere else on the item send ClickItem.
    setOnClickListener { onEvent(ClickItem(position())) }
}
