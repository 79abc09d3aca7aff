/*
 * Shows the item list in a RecyclerView and turns adapter and touch gestures into ItemListContract
 * actions. setup runs once to set the layout manager, the drag and swipe helper and the event
 * callbacks. setState then runs for each state: it updates the empty view, picks the item adapter
 * or the search adapter, and passes the new items to that adapter.
 */
package de.tortanix.shoppinglist.feature.item.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import de.tortanix.shoppinglist.feature.databinding.ViewShoppingListWidgetBinding
import de.tortanix.shoppinglist.feature.item.search.SearchItemAdapter
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.view.BindingWidget
import de.tortanix.ui.view.EmptyView
import de.tortanix.ui.view.setState

class ItemListWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<ViewShoppingListWidgetBinding>(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout with this view as its parent and attaches it, so the binding's root
     * becomes a child of this widget.
     */
    override fun inflate(inflater: LayoutInflater): ViewShoppingListWidgetBinding {
        return ViewShoppingListWidgetBinding.inflate(inflater, this, true)
    }

    val emptyView: EmptyView = viewBinding.emptyView
    var progressBar: ContentLoadingProgressBar? = null
        private set
    /**
     * Both adapters last as long as the view, so the event callbacks set in setup stay in place
     * each time setState swaps adapters.
     */
    val itemAdapter = ItemAdapter()
    val searchAdapter = SearchItemAdapter()
}

internal fun ItemListWidgetView.setup(onEvent: (ItemListContract.Action) -> Unit) {
    val callback = ItemTouchCallback()
    val helper = ItemTouchHelper(callback)

    viewBinding.recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = itemAdapter
        emptyView = viewBinding.emptyView

        helper.attachToRecyclerView(this)
    }

    searchAdapter.onEvent = onEvent
    // The touch helper starts a drag here for drag requests, which are not forwarded; every other
    // action goes to the caller.
    itemAdapter.onEvent = {
        if (it is ItemListContract.Action.DragItem) helper.startDrag(it.viewHolder) else onEvent(it)
    }

    callback.onEvent = {
        when (it) {
            is ItemTouchCallback.Action.MoveItem -> onEvent(
                ItemListContract.Action.MoveItem(
                    it.from,
                    it.to
                )
            )
            is ItemTouchCallback.Action.SwipeItem -> {
                // A swipe position outside the current items gives null, and nothing happens; only
                // ListItem entries send a delete.
                itemAdapter.items.getOrNull(it.position)
                    ?.let { listItem ->
                        if (listItem is ItemListContract.ListItem)
                            onEvent(ItemListContract.Action.DeleteItem(it.position))
                    }
            }
        }
    }
}

internal fun ItemListWidgetView.setState(state: ItemListContract.State) {
    emptyView.setState(state.emptyViewState)
    getAdapterByState(state).let {
        setAdapter(it)
        it.update(state.items)
    }
}

private fun ItemListWidgetView.setAdapter(target: RecyclerViewAdapter<ItemListContract.Item, ItemListContract.Action>) {
    viewBinding.recyclerView.adapter = target
}

/**
 * A non-null query, even an empty one, selects the search adapter; null selects the item adapter.
 */
private fun ItemListWidgetView.getAdapterByState(itemsState: ItemListContract.State): RecyclerViewAdapter<ItemListContract.Item, ItemListContract.Action> =
    if (itemsState.searchQuery != null) {
        searchAdapter
    } else {
        itemAdapter
    }
