/*
 * Extends the AndroidX RecyclerView so it accepts only RecyclerViewAdapter instances and toggles
 * its own visibility against an optional emptyView. Setting adapter moves one shared data observer
 * from the old adapter to the new one, clears the old adapter's update listeners, and then
 * refreshes visibility. The observer refreshes visibility again whenever the item count can
 * change.
 */
package de.tortanix.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.tortanix.ui.view.setVisible

class RecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : androidx.recyclerview.widget.RecyclerView(
    context,
    attributeSet,
    defStyle
) {

    init {
        // A zero change duration lets changed items redraw without an animated transition.
        itemAnimator?.let {
            it.changeDuration = 0L
        }
    }

    @Deprecated(
        message = "Use adapter field instead.",
        replaceWith = ReplaceWith("adapter", "androidx.recyclerview.widget.RecyclerView"),
        level = DeprecationLevel.ERROR
    )
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
    }

    /**
     * The getter yields null when the underlying adapter is not a RecyclerViewAdapter.
     */
    var adapter: RecyclerViewAdapter<*, *>?
        get() = super.getAdapter() as? RecyclerViewAdapter<*, *>
        set(value) {
            registerAdapter(value)
        }

    var emptyView: View? = null

    private val dataObserver by lazy { DataObserver() }

    private fun registerAdapter(newAdapter: RecyclerViewAdapter<*, *>?) {
        // Reassigning the current adapter returns early, so the observer is never registered
        // twice.
        if (newAdapter == adapter) {
            return
        }

        adapter?.unregisterAdapterDataObserver(dataObserver)
        adapter?.clearOnUpdateListeners()

        newAdapter?.registerAdapterDataObserver(dataObserver)

        // The super call comes first so that isEmpty reads the new adapter's item count.
        super.setAdapter(newAdapter)
        onAdapterChanged()
    }

    /**
     * With no adapter or zero items, the list hides and emptyView shows.
     */
    private fun isEmpty(): Boolean = adapter == null || adapter?.itemCount == 0

    private fun onAdapterChanged() {
        setVisible(!isEmpty())
        emptyView?.setVisible(isEmpty())
    }

    /**
     * Only callbacks that can change the item count are handled; range changes and moves keep the
     * count and thus visibility.
     */
    private inner class DataObserver : AdapterDataObserver() {
        override fun onChanged() = onAdapterChanged()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onAdapterChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onAdapterChanged()
    }

    abstract class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)
}
