/*
 * Wraps a ViewPager2 in a FrameLayout and exposes three things: its adapter as a
 * RecyclerViewAdapter, a single replaceable page change callback, and an item update that then
 * moves to a given page. setOnPageChangeListener and its three single-event helpers all build an
 * OnPageChangeListener and pass it to setOnPageChangeCallback. As a result, each call replaces the
 * listener set before, even one set by a different helper. smoothScroll is read only when
 * updateItems moves the page.
 */
package de.tortanix.ui.pager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import de.tortanix.ui.recyclerview.RecyclerViewAdapter

/**
 * Holds a ViewPager2 (a final class) whose pages come from a RecyclerViewAdapter.
 */
class PagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)

    private var smoothScroll = false

    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var adapter: RecyclerViewAdapter<*, *>?
        get() = viewPager.adapter as? RecyclerViewAdapter<*, *>
        set(value) {
            viewPager.adapter = value
        }

    fun setSmoothScroll(smoothScroll: Boolean) {
        this.smoothScroll = smoothScroll
    }

    /**
     * Replaces the callback set before, if any.
     */
    fun setOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        // Unregistering the old callback keeps just one registered, since ViewPager2 calls every
        // callback that is registered.
        onPageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        onPageChangeCallback = callback
        viewPager.registerOnPageChangeCallback(callback)
    }

    /**
     * Hands the items to the adapter and shows the page at position once they are in.
     */
    fun <Item> updateItems(items: List<Item>, position: Int) {
        // Item is erased at runtime, so this cast passes for any RecyclerViewAdapter. With no
        // adapter set, nothing is updated and the page stays where it is.
        @Suppress("UNCHECKED_CAST")
        (adapter as? RecyclerViewAdapter<Item, *>)?.update(items) {
            // This runs in update's completion lambda, so the position refers to the new list. For
            // example, with 5 new items, position 3 and page 0 showing, it moves to page 3. If
            // page 3 is already showing, nothing is called.
            if (viewPager.currentItem != position) {
                viewPager.setCurrentItem(position, smoothScroll)
            }
        }
    }
}

fun PagerView.setOnPageChangeListener(
    onPageSelected: ((position: Int) -> Unit) = { _ -> },
    onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) = { _, _, _ -> },
    onPageScrollStateChanged: ((state: Int) -> Unit) = { _ -> }
) {
    setOnPageChangeCallback(
        OnPageChangeListener(
            onPageSelected,
            onPageScrolled,
            onPageScrollStateChanged
        )
    )
}

/**
 * noinline is required because the lambda is stored in the listener rather than called in place.
 */
inline fun PagerView.onPageSelected(noinline onPageSelected: (position: Int) -> Unit) {
    setOnPageChangeListener(onPageSelected = onPageSelected)
}

inline fun PagerView.onPageScrolled(noinline onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)) {
    setOnPageChangeListener(onPageScrolled = onPageScrolled)
}

inline fun PagerView.onPageScrollStateChanged(noinline onPageScrollStateChanged: ((state: Int) -> Unit)) {
    setOnPageChangeListener(onPageScrollStateChanged = onPageScrollStateChanged)
}
