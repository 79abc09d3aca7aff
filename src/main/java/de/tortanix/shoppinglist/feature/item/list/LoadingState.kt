/*
 * Reports whether an item-list outcome is still loading.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item

private fun loadingState(outcome: Outcome<List<Item>, Error>) = outcome.isLoading
