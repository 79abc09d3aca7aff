/*
 * Derives store list state from raw stores. The state chooses its list transform, either a search
 * filter or a sort. update rebuilds the state after a load, and each store maps one-to-one into a
 * display item.
 */
package de.tortanix.store.feature.list

import de.tortanix.merchant.domain.model.Store
import de.tortanix.store.feature.list.StoreListContract.EmptyViewState
import de.tortanix.ui.text.toUiText
import de.tortanix.util.isNotNullOrEmpty
import de.tortanix.whitelabel.feature.util.AddressUtils.asSimpleAddressText
import de.tortanix.whitelabel.feature.util.AddressUtils.toDistanceUiText

/**
 * A non-null query, even an empty one, takes over from the sort order, so results are not sorted
 * while searching.
 */
internal val StoreListContract.State.listModifier: (List<Store>) -> List<Store>
	get() = if (searchQuery != null) StoreQueryFilter.getModifier(searchQuery)
			else Sorting.getModifier(sortingOrder)

internal fun StoreListContract.State.update(items: List<StoreListContract.Item>?, isLoading: Boolean) = copy(
	items = items ?: this.items,
	emptyViewState = when {
		// Loading is checked first, so it wins even during a search.
		isLoading -> EmptyViewState.Loading
		searchQuery.isNotNullOrEmpty() -> EmptyViewState.Search
		else -> EmptyViewState.Default
	},
	isLoading = isLoading
)

internal fun List<Store>.toItems() = map { it.toItem() }

internal fun Store.toItem() =
	StoreListContract.Item(
		id,
		name.toUiText(),
		address?.asSimpleAddressText()?.toUiText(),
		distance?.toDistanceUiText()
	)
