/*
 * Converts domain items to the list's display form.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.shoppinglist.domain.model.Item

private fun mapItemsState(list: List<Item>) = list.toItems()
