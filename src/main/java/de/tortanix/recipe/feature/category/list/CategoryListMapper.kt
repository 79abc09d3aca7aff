/*
 * Connects domain categories to the list UI. listModifier picks a filter or sort function from the
 * State, and toItems turns categories into list items. update stores those items in the State, and
 * setState binds one item to its view.
 */
package de.tortanix.recipe.feature.category.list

import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.feature.category.list.CategoryListContract.EmptyViewState
import de.tortanix.recipe.feature.category.list.CategoryListContract.Item
import de.tortanix.recipe.feature.category.list.CategoryListContract.State
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.toUiText

val State.listModifier: (List<Category>) -> List<Category>
    get() = when {
        // A search query, when set, takes precedence over sortingOrder, and the filter keeps the
        // incoming order.
        searchQuery != null -> CategoryQueryFilter.getModifier(searchQuery)
        else -> Sorting.getModifier(sortingOrder)
    }

fun State.update(items: List<Item>, isLoading: Boolean) = copy(
    items = items,
    emptyViewState = when {
        // While loading, the empty view shows the loading message instead of the default one.
        isLoading -> EmptyViewState.Loading
        else -> EmptyViewState.Default
    },
    isLoading = isLoading,
)

fun List<Category>.toItems() = map(Category::toItem)

private fun Category.toItem() = Item(
    id = id,
    title = name.toUiText(),
    image = imageUrl?.toUiImage(),
)

fun CategoryItemView.setState(item: Item) {
    viewBinding.categoryView.viewBinding.apply {
        tvTitle.showWithText(item.title)
        imageView.setImage(item.image)
    }
}
