/*
 * Filters stores by a text query, keeping a store when the query matches its name or its address.
 * getModifier wraps a new filter as a list transform.
 */
package de.tortanix.store.feature.list

import de.tortanix.data.filter.QueryFilter
import de.tortanix.data.filter.hasMatchIn
import de.tortanix.merchant.domain.model.Store
import de.tortanix.whitelabel.data.util.hasMatchIn

class StoreQueryFilter(query: String) : QueryFilter<Store>(query) {

	companion object {

		fun getModifier(query: String): (List<Store>) -> List<Store> = StoreQueryFilter(query).invoke()
	}

	/**
	 * The result is a new mutable list in the input order.
	 */
	override fun filter(list: List<Store>, query: String) = list.filterTo(mutableListOf()) { store ->
		query.hasMatchIn(store)
	}

	private fun String.hasMatchIn(store: Store) = hasMatchIn(store.name)
			|| hasMatchIn(store.address)
}
