/*
 * Turns domain items into the displayed list, with an unchecked section before a checked one and
 * each section under a header only when it has entries. It also updates the screen state and picks
 * the list filter. It translates drag positions in that list into an `ItemMovement` whose indices
 * leave out the headers. It binds each row, with separate paths for header rows and item rows,
 * since both share one recycled row binding.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.ItemMovement
import de.tortanix.shoppinglist.feature.databinding.VhShoppingListItemBinding
import de.tortanix.shoppinglist.feature.item.getDisplayText
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action.CheckItem
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action.ClickItem
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action.LongClickItem
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.EmptyViewState
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.HeaderItem
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.ListItem
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.State
import de.tortanix.shoppinglist.feature.item.view.setCheckBoxInset
import de.tortanix.shoppinglist.feature.item.view.setCheckBoxVisible
import de.tortanix.shoppinglist.feature.item.view.isChecked
import de.tortanix.shoppinglist.feature.item.view.setDividerVisible
import de.tortanix.shoppinglist.feature.item.view.setOnCheckedChangeListener
import de.tortanix.shoppinglist.feature.item.view.setText
import de.tortanix.shoppinglist.feature.item.view.setTitle
import de.tortanix.util.isNotNullOrEmpty
import de.tortanix.whitelabel.domain.model.SortingOrder

/**
 * A null query gives the default sort, while any non-null query gives the query filter, including
 * an empty one.
 */
fun State.getFilter(): (List<Item>) -> List<Item> = when (val searchQuery = searchQuery) {
    null -> Sorting.getModifier(SortingOrder.DEFAULT)
    else -> ItemQueryFilter.getModifier(searchQuery)
}

fun State.update(
    items: List<ItemListContract.Item>?,
    isLoading: Boolean,
): State {
    // Loading takes precedence over Search, so the loading empty view shows even while a query is
    // set.
    val emptyViewState = when {
        isLoading -> EmptyViewState.Loading
        searchQuery.isNotNullOrEmpty() -> EmptyViewState.Search
        else -> EmptyViewState.Default
    }
    // A null `items` keeps the current list, so a loading update does not blank what is shown.
    return copy(
        items = items ?: this.items,
        emptyViewState = emptyViewState,
        isLoading = isLoading,
    )
}

/**
 * `partition` keeps input order inside each group, so [A checked, B, C] becomes [Unchecked header,
 * B, C, Checked header, A].
 */
fun List<Item>.toItems(): List<ItemListContract.Item> {
    val (checkedItems, uncheckedItems) = partition { it.isChecked }
    val items = mutableListOf<ItemListContract.Item>()

    if (!uncheckedItems.isEmpty()) {
        items.add(HeaderItem.Unchecked)
        items.addAll(uncheckedItems.map { it.toListItem() })
    }
    if (!checkedItems.isEmpty()) {
        items.add(HeaderItem.Checked)
        items.addAll(checkedItems.map { it.toListItem() })
    }
    return items.toList()
}

fun Item.toListItem(): ListItem = ListItem(
    id = id,
    text = getDisplayText(),
    isChecked = isChecked,
)

val ItemListContract.Item.isNotChecked: Boolean
    get() = !isChecked

inline val List<ItemListContract.Item>.checkedCount: Int
    get() = count { it.isChecked }

inline val List<ItemListContract.Item>.uncheckedCount: Int
    get() = count { it.isNotChecked }

/**
 * Without headers, the index needs no adjustment, and the drop counts as checked once `to` reaches
 * the number of unchecked entries; with 3 unchecked entries, `to` = 3 gives isChecked true.
 */
@Deprecated(message = "This does not work with flex headers. Only static 0 or 2")
fun List<ItemListContract.Item>.asMovement(from: Int, to: Int): ItemMovement = when {
    hasHeaders -> asMovementWithHeaders(from, to)
    else -> ItemMovement(
        from = from,
        to = to,
        isChecked = checkedIndex <= to,
    )
}

/**
 * Counts every entry whose isChecked is false; in a list without headers, all of them precede the
 * checked items, so this is the index of the first checked item.
 */
private val List<ItemListContract.Item>.checkedIndex: Int
    get() = count { !it.isChecked }

private val List<ItemListContract.Item>.headerCount: Int
    get() = count { it is HeaderItem }

private val List<ItemListContract.Item>.hasHeaders: Boolean
    get() = headerCount > 0

/**
 * `from` == `to` takes the downward branch.
 */
private fun List<ItemListContract.Item>.asMovementWithHeaders(from: Int, to: Int): ItemMovement = when {
    from > to -> asUpMovementWithHeaders(from, to)
    else -> asDownMovementWithHeaders(from, to)
}

/**
 * The target uses `calculateMovingDownToIndex`, which subtracts two already when `to` equals
 * `checkedIndex`. A drop at or past `checkedIndex` counts as checked.
 */
@Deprecated(message = "Working correctly, but ugly")
private fun List<ItemListContract.Item>.asDownMovementWithHeaders(from: Int, to: Int): ItemMovement =
    checkedIndex.let { checkedIndex ->
        ItemMovement(
            from = calculateMovingIndexWithHeaders(from, checkedIndex),
            to = calculateMovingDownToIndex(to, checkedIndex),
            isChecked = checkedIndex <= to,
        )
    }

/**
 * Both ends use the same adjustment. A drop counts as checked only strictly past `checkedIndex`,
 * or when it stays in place exactly at `checkedIndex`.
 */
@Deprecated(message = "Working correctly, but ugly")
private fun List<ItemListContract.Item>.asUpMovementWithHeaders(from: Int, to: Int): ItemMovement =
    checkedIndex.let { checkedIndex ->
        ItemMovement(
            from = calculateMovingIndexWithHeaders(from, checkedIndex),
            to = calculateMovingIndexWithHeaders(to, checkedIndex),
            isChecked = checkedIndex < to || checkedIndex == from && to == from,
        )
    }

/**
 * Combines the up and down cases in one body; `from` must be a valid index, since `get` throws
 * otherwise.
 */
@Deprecated(message = "Working correctly, but ugly")
private fun List<ItemListContract.Item>.asMovementSingleMethod(from: Int, to: Int): ItemMovement {
    val movingItem = this.get(from)
    val checkedIndex = count { !it.isChecked }
    var ascending = checkedIndex <= to
    val headerCount = count { it is HeaderItem }
    var movingFrom = from
    var movingTo = to

    return when {
        headerCount > 0 -> {
            ascending = when {
                // A drop in place at `checkedIndex` yields the opposite of the moved item's own
                // checked flag.
                checkedIndex == movingFrom && movingFrom == movingTo -> !movingItem.isChecked
                movingFrom < movingTo -> checkedIndex <= movingTo
                else -> checkedIndex < movingTo
            }

            if (movingFrom > checkedIndex) {
                movingFrom--
            }
            movingFrom--

            when {
                from < movingTo -> {
                    if (movingTo >= checkedIndex) {
                        movingTo--
                    }
                }

                movingTo > checkedIndex -> movingTo--
            }

            movingTo--

            ItemMovement(
                from = movingFrom,
                to = movingTo,
                isChecked = ascending,
            )
        }

        else -> ItemMovement(
            from = movingFrom,
            to = movingTo,
            isChecked = ascending,
        )
    }
}

/**
 * Shifts the index past both headers when it is at or beyond `checkedIndex`, otherwise past the
 * first; `to` = 3 and `checkedIndex` = 3 give 1.
 */
private fun calculateMovingDownToIndex(to: Int, checkedIndex: Int): Int {
    var movingTo = to
    if (movingTo >= checkedIndex) {
        movingTo--
    }
    movingTo--
    return movingTo
}

/**
 * Same shift, but only strictly past `checkedIndex`: index 5 with `checkedIndex` 3 gives 3, and
 * index 2 gives 1.
 */
private fun calculateMovingIndexWithHeaders(index: Int, checkedIndex: Int): Int {
    var movingIndex = index
    if (movingIndex > checkedIndex) {
        movingIndex--
    }
    movingIndex--
    return movingIndex
}

fun VhShoppingListItemBinding.setState(
    item: ItemListContract.Item,
    onEvent: (Action) -> Unit,
    position: () -> Int,
) = when (item) {
    is ListItem -> setState(item, onEvent, position)
    is HeaderItem -> setState(item)
}

/**
 * Every visual property is set on each bind, because the recycled row may last have shown a header
 * with a hidden checkbox and a title.
 */
private fun VhShoppingListItemBinding.setState(
    item: ListItem,
    onEvent: (Action) -> Unit,
    position: () -> Int,
) = itemView.run {
    // Cleared before the checked state is set, so setting it reports no change
    setOnCheckedChangeListener { _, _ -> /* Do nothing */ }

    setDividerVisible(true)
    setCheckBoxVisible(true)
    setCheckBoxInset(true)
    setTitle(null)
    setText(item.text)
    isChecked = item.isChecked

    // Returning true consumes the long press, so no click follows it.
    setOnLongClickListener {
        onEvent(LongClickItem(index = position()))
        true
    }
    setOnClickListener {
        onEvent(ClickItem(index = position()))
    }
    // Installed after `isChecked` is set, so only user toggles reach `onEvent`.
    setOnCheckedChangeListener { _, isChecked ->
        onEvent(CheckItem(index = position(), isChecked = isChecked))
    }
}

/**
 * Listeners are replaced or removed, so a row that showed an item before recycling sends no item
 * events as a header.
 */
private fun VhShoppingListItemBinding.setState(item: HeaderItem) = itemView.run {
    setTitle(item.text)
    setText(null)
    setCheckBoxVisible(false)
    setDividerVisible(true)
    setCheckBoxInset(false)

    setOnCheckedChangeListener { _, _ -> /* Do nothing */ }
    setOnClickListener(null)
    setOnLongClickListener(null)
}
