/*
 * Base adapter that keeps its items in an AsyncListDiffer, so each update is diffed on a
 * background thread before the changes are dispatched to the RecyclerView. Subclasses create view
 * holders, and each bound holder receives its item and the onEvent callback. Every committed list
 * reaches all registered update listeners, while a callback passed to update fires once. Both diff
 * checks default to plain equality.
 */
package de.tortanix.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import de.tortanix.log.log

abstract class RecyclerViewAdapter<Item, Action>(
    var onEvent: (Action) -> Unit = { }
) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder<Item, Action>>(),
    ItemDiff<Item> by ItemDiffImpl() {

    private val listDiffer by lazy { ListDiffer() }

    private val onUpdateListeners by lazy { mutableListOf<((List<Item>) -> Unit)>() }

    // Reflects only committed lists, so right after update it may still hold the previous items
    // until the diff finishes.
    val items: List<Item> get() = listDiffer.currentList

    override fun getItemCount() = items.size

    fun update(items: List<Item>, onUpdated: (List<Item>) -> Unit = { }) {
        try {
            // The listener is added before submitting, so a commit made synchronously, such as the
            // first list, still reaches it.
            listDiffer.addListListener(OneTimeListListener(onUpdated))
            // Copying gives the differ a new list instance, so later edits to the caller's list
            // cannot alter what it compares or holds.
            listDiffer.submitList(items.toList())
        } catch (e: Throwable) {
            e.log(this)
        }
    }

    // Edits a copy of the committed items; if a diff is still pending, the edits build on the
    // older list.
    fun update(modify: (MutableList<Item>) -> Unit) {
        val items = items.toMutableList()
        modify(items)
        update(items)
    }

    protected abstract fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ViewHolder<Item, Action>

    // Because both checks use equals, an item whose data changed is diffed as removed plus
    // inserted rather than changed.
    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = areContentsTheSame(oldItem, newItem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Item, Action> {
        val inflater = LayoutInflater.from(parent.context)
        return onCreateViewHolder(inflater, parent, viewType)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder<Item, Action>, position: Int) {
        try {
            // getOrNull skips binding for a position outside the committed list instead of
            // throwing.
            items.getOrNull(position)?.let { item ->
                viewHolder.bind(item, onEvent)
            }
        } catch (e: Throwable) {
            e.log(this)
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder<Item, Action>) {
        try {
            super.onViewDetachedFromWindow(holder)
            // Lets holders release what bind set up once their view leaves the window.
            holder.unbind()
        } catch (e: Throwable) {
            e.log(this)
        }
    }

    fun addOnUpdateListener(onUpdateListener: (List<Item>) -> Unit) {
        onUpdateListeners += onUpdateListener
    }

    fun removeOnUpdateListener(onUpdateListener: (List<Item>) -> Unit) {
        onUpdateListeners -= onUpdateListener
    }

    @Suppress("SpellCheckingInspection")
    fun clearOnUpdateListeners() {
        onUpdateListeners.clear()
    }

    private fun dispatchUpdated(items: List<Item>) {
        // Iterating a copy lets a listener add or remove listeners during dispatch.
        onUpdateListeners.toList().forEach { listener ->
            listener(items)
        }
    }

    // A permanent list listener forwards every committed list to the update listeners.
    inner class ListDiffer : AsyncListDiffer<Item>(
        this@RecyclerViewAdapter, ItemDiffCallback(this@RecyclerViewAdapter)
    ) {
        init {
            addListListener { _, items ->
                dispatchUpdated(items)
            }
        }
    }

    private inner class OneTimeListListener(
        val onUpdated: (List<Item>) -> Unit
    ) :
        AsyncListDiffer.ListListener<Item> {
        override fun onCurrentListChanged(previousList: MutableList<Item>, currentList: MutableList<Item>) {
            onUpdated(currentList)
            // Removing itself after the first call means it fires only for the next committed
            // list.
            listDiffer.removeListListener(this)
        }
    }

    abstract class ViewHolder<Item, Action>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Item, onEvent: (Action) -> Unit)

        open fun unbind() {}
    }
}
