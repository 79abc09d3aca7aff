/*
 * Drives drag-to-reorder and swipe gestures on the item list and reports them through onEvent as
 * Action values. Header rows can be neither swiped nor dragged, and a dragged row may land only on
 * a list item or a checked header. While a drag runs, onMove swaps rows in a copy of the adapter's
 * items so the list changes at once, and it keeps the start position. clearView then emits one
 * MoveItem for the whole drag. Outside dragging, only each holder's itemForeground is drawn and
 * moved.
 */
package de.tortanix.shoppinglist.feature.item.list

import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import de.tortanix.shoppinglist.data.model.swap

/**
 * Drags go up or down and swipes go toward START. By default, long-press dragging is off and
 * swiping is on.
 */
class ItemTouchCallback(
    private val isLongPressDragEnabled: Boolean = false,
    private val isItemViewSwipeEnabled: Boolean = true
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START) {

    /**
     * Adapter position where the current drag began; clearView resets it to null.
     */
    private var startMovingIndex: Int? = null
    /**
     * Becomes true at the first allowed move of a drag and stays true until clearView reports the
     * move.
     */
    private var isMoving = false

    /**
     * Receives every move and swipe; until it is replaced, events are dropped.
     */
    var onEvent: (Action) -> Unit = {}

    override fun isLongPressDragEnabled(): Boolean {
        return isLongPressDragEnabled
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return isItemViewSwipeEnabled
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onEvent(Action.SwipeItem(viewHolder.absoluteAdapterPosition, direction))
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 gives a header no swipe directions, so it cannot be swiped away; getDragDirs
        // below does the same for dragging.
        if (recyclerView.itemAt(viewHolder) is ItemListContract.HeaderItem) return 0

        return super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (recyclerView.itemAt(viewHolder) is ItemListContract.HeaderItem) return 0

        return super.getDragDirs(recyclerView, viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Later calls in the same drag see the source at its already-moved position, so only the
        // first allowed move fixes the start.
        if (!isMoving) {
            startMovingIndex = source.absoluteAdapterPosition
        }
        val itemAdapter = recyclerView.adapter as ItemAdapter

        // A refused target does not clear isMoving, so the start index stays until the drag ends.
        val isAllowed = isAllowedToMove(target, itemAdapter)
        isMoving = isMoving || isAllowed

        if (isAllowed) {
            // Example: dragging row 3 over row 2 swaps positions 3 and 2 in a copy of the list and
            // hands it to the adapter, so the two rows trade places at once.
            itemAdapter.items
                .toMutableList()
                .apply {
                    swap(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
                }.let {
                    itemAdapter.update(it)
                }
        }
        // Returning false leaves both rows where they are.
        return isAllowed
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Dragging draws the whole row the default way, while any other state, such as a swipe,
        // moves only itemForeground.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        } else {
            if (viewHolder is ItemAdapter.ItemViewHolder) {
                getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.itemForeground, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        } else {
            if (viewHolder is ItemAdapter.ItemViewHolder) {
                getDefaultUIUtil().onDrawOver(c, recyclerView, viewHolder.itemForeground, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (viewHolder is ItemAdapter.ItemViewHolder) {
            getDefaultUIUtil().onSelected(viewHolder.itemForeground)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ItemAdapter.ItemViewHolder) {
            getDefaultUIUtil().clearView(viewHolder.itemForeground)
        }
        // Report the whole move once, when the drag has ended
        if (isMoving && startMovingIndex != null) {
            // Example: a drag from 4 over 3 to 2 records 4 on its first move and emits MoveItem(4,
            // 2) here, because the holder now sits at 2.
            onEvent(Action.MoveItem(startMovingIndex!!, viewHolder.absoluteAdapterPosition))
            isMoving = false
            startMovingIndex = null
        }
    }

    /** The row a holder shows: a header or a list item. */
    private fun RecyclerView.itemAt(viewHolder: RecyclerView.ViewHolder) =
        (adapter as? ItemAdapter)?.items?.getOrNull(viewHolder.absoluteAdapterPosition)

    private fun isAllowedToMove(viewHolder: RecyclerView.ViewHolder, adapter: ItemAdapter): Boolean {
        // A position outside the list gives null, which is refused.
        val viewHolderTo = adapter.items.getOrNull(viewHolder.absoluteAdapterPosition)

        return viewHolderTo is ItemListContract.ListItem
            || viewHolderTo is ItemListContract.HeaderItem.Checked
    }

    sealed interface Action {
        data class MoveItem(val from: Int, val to: Int) : Action
        data class SwipeItem(val position: Int, val direction: Int) : Action
    }
}
