/*
 * Extension helpers that edit an in-memory item list by matching ids ignoring case, moving an
 * element, renumbering positions and putting unchecked items first.
 */
package de.tortanix.shoppinglist.data.model

import de.tortanix.shoppinglist.domain.model.Item
import java.util.Collections

fun MutableList<Item>.update(item: Item) {
    this.forEachIndexed { i, it ->
        if (item.id.equals(it.id, true)) {
            set(i, item.copy(added = it.added))
        }
    }
}

fun MutableList<Item>.delete(item: Item): Boolean {
    return removeIf { it.id.equals(item.id, true) }
}

fun MutableList<*>.swap(
    fromPosition: Int,
    toPosition: Int,
) {
    // Adjacent swaps move one element, so moving from 1 to 3 puts it at index 3 and shifts the old
    // items 2 and 3 down by one.
    if (fromPosition < toPosition) {
        for (i in fromPosition until toPosition) {
            Collections.swap(this, i, i + 1)
        }
    } else {
        for (i in fromPosition downTo toPosition + 1) {
            Collections.swap(this, i, i - 1)
        }
    }
}

fun MutableList<Item>.updatePositions() {
    for (index in this.indices) {
        val item: Item = this[index]
        this[index] = item.copy(position = index)
    }
}

fun MutableList<Item>.sortByCheckedState() {
    if (this.size > 1) {
        // sortBy is stable, so unchecked (false) items come first and keep their current order.
        this.sortBy {
            it.isChecked
        }
    }
}
