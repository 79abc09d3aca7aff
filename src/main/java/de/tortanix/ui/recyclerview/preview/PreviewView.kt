/*
 * Shows a single horizontally scrolling row of items next to an indicator with one entry per item.
 * Assigning an adapter installs it, scrolls back to the first item, sizes the indicator from the
 * item count, and repeats that on each adapter update. Each scroll change then sets every
 * indicator entry by whether its position lies in the layout manager's visible range.
 */
package de.tortanix.ui.recyclerview.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import de.tortanix.log.Log
import de.tortanix.ui.databinding.ViewListHorizontalWidgetBinding
import de.tortanix.ui.recyclerview.RecyclerView
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.view.BindingWidget
import de.tortanix.ui.view.IndicatorLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BindingWidget<ViewListHorizontalWidgetBinding>(context, attrs, defStyleAttr) {

    /**
     * One span laid out horizontally makes the grid behave as a single row.
     */
    companion object {
        const val ORIENTATION = androidx.recyclerview.widget.RecyclerView.HORIZONTAL
        const val REVERSE = false

        const val SPAN_COUNT = 1
    }

    override fun inflate(inflater: LayoutInflater): ViewListHorizontalWidgetBinding = ViewListHorizontalWidgetBinding.inflate(inflater, this, true)

    private val recyclerView: RecyclerView = viewBinding.recyclerView

    private val indicatorView: IndicatorLayout = viewBinding.indicatorView

    var adapter: RecyclerViewAdapter<*, *>?
        get() = recyclerView.adapter
        set(value) {
            registerAdapter(value)
        }

    init {
        recyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT, ORIENTATION, REVERSE)
        registerIndicatorUpdates()
    }

    private fun registerAdapter(adapter: RecyclerViewAdapter<*, *>?) {
        // Reassigning the same instance returns early, so no second update listener is added to
        // it.
        if (adapter === recyclerView.adapter) return

        recyclerView.adapter = adapter

        if (adapter != null) {
            onItemsChanged(adapter.itemCount)
            // The update callback receives the new item list, and its size drives the indicator.
            adapter.addOnUpdateListener { onItemsChanged(it.size) }
        } else {
            onItemsChanged(0)
        }
    }

    private fun onItemsChanged(count: Int) {
        if (count > 0) {
            // Skipped when empty, since there is no position 0 to scroll to.
            recyclerView.scrollToPosition(0)
        }

        indicatorView.set(count)
    }

    private fun registerIndicatorUpdates() {
        recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            updateIndicatorState()
        }
    }

    private fun updateIndicatorState() {
        // Indicator child index is read as adapter position; with items 1 to 2 visible, only
        // children 1 and 2 get a true state.
        repeat(indicatorView.childCount) {
            indicatorView.setState(it, isItemVisible(it))
        }
    }

    private fun isItemVisible(position: Int): Boolean {
        val layoutManager = recyclerView.layoutManager

        if (layoutManager !is GridLayoutManager) {
            Log.warning(this, "Recycler view layout manager was null.")
            return false
        }

        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // With nothing visible both ends are -1, so no non-negative position matches.
        return position in first..last
    }
}
