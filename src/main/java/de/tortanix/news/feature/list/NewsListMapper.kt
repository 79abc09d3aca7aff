/*
 * Turns News domain objects into list items for the news screen, updates the list state and draws
 * items onto the news views. getListModifier picks a search filter or date sorting from the state,
 * and update folds new items and the loading flag into a copied State.
 */
package de.tortanix.news.feature.list

import de.tortanix.news.domain.model.News
import de.tortanix.news.feature.list.NewsListContract.EmptyViewState
import de.tortanix.news.feature.list.NewsListContract.Item
import de.tortanix.news.feature.list.NewsListContract.State
import de.tortanix.news.feature.view.NewsCardView
import de.tortanix.news.feature.view.NewsView
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.toUiText
import de.tortanix.util.isNotNullOrEmpty

fun State.getListModifier(): (List<News>) -> List<News> {
    // Any non-null query, even an empty one, takes the filter path, so sorting is skipped while
    // searching.
    if (searchQuery != null) {
        return NewsQueryFilter.getModifier(searchQuery)
    }

    return Sorting.getModifier(sortingOrder)
}

fun State.update(items: List<Item>?, isLoading: Boolean): State {
    // A null items argument keeps the current list, so a loading update without data does not
    // clear it.
    return copy(
        items = items ?: this.items,
        emptyViewState = if (isLoading) {
            EmptyViewState.Loading
        } else if (searchQuery.isNotNullOrEmpty()) {
            EmptyViewState.Search
        } else {
            EmptyViewState.Default
        },
        isLoading = isLoading,
    )
}

fun List<News>.toItems(): List<Item> {
    return this.map { news -> news.toItem() }
}

private fun News.toItem(): Item {
    // Text uses the subtitle, then the description, and is null when both are null.
    return Item(
        id = id,
        headline = title.toUiText(),
        text = (subtitle ?: description)?.toUiText(),
        url = url,
        image = imageUrl?.toUiImage(),
    )
}

/**
 * Delegates to the NewsView inside the card's binding.
 */
fun NewsCardView.setState(state: Item) = viewBinding.newsView.setState(state)

fun NewsView.setState(state: Item) {
    title.showWithText(state.headline)
    text.showWithText(state.text)
    imageView.setImage(state.image)
}
