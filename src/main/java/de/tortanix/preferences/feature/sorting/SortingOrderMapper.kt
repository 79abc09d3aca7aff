/*
 * Turns domain sorting orders into list items for the sorting screen, each item holding only a
 * localized text taken from a string resource. The public list extension converts every order in
 * turn, so the items keep the input's order and count.
 */
package de.tortanix.preferences.feature.sorting

import de.tortanix.preferences.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.domain.model.SortingOrder

fun List<SortingOrder>.toItems(): List<SortingOrderContract.Item> {
  return map { sortingOrder -> sortingOrder.toItem() }
}

private fun SortingOrder.toItem(): SortingOrderContract.Item {
  return SortingOrderContract.Item(text = getDisplayText())
}

/**
 * The when has no else branch, so a new SortingOrder value will not compile until it gets a string
 * here.
 */
private fun SortingOrder.getDisplayText(): UiText {
  return when (this) {
    SortingOrder.DEFAULT -> R.string.default_order
    SortingOrder.DISTANCE -> R.string.order_by_distance
    SortingOrder.NAME_ASC -> R.string.order_by_name_asc
    SortingOrder.NAME_DESC -> R.string.order_by_name_desc
    SortingOrder.DATE_ASC -> R.string.order_by_date_asc
    SortingOrder.DATE_DESC -> R.string.order_by_date_desc
    SortingOrder.AMOUNT_ASC -> R.string.order_by_amount_asc
    SortingOrder.AMOUNT_DESC -> R.string.order_by_amount_desc
    SortingOrder.STORE_ASC -> R.string.order_by_store_asc
    SortingOrder.STORE_DESC -> R.string.order_by_store_desc
  }.toUiText()
}
