/*
 * Checks PagerView with a minimal RecyclerViewAdapter whose pages are plain TextViews showing
 * their string. updateItems must hand the whole list to the adapter and report the requested
 * position to the onPageSelected listener.
 */
package de.tortanix.ui.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagerViewTest {

    /**
     * Unit as the event type means the pages send no events; bind only sets the text.
     */
    private class PageAdapter : RecyclerViewAdapter<String, Unit>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
            object : ViewHolder<String, Unit>(TextView(parent.context)) {
                override fun bind(item: String, onEvent: (Unit) -> Unit) {
                    (itemView as TextView).text = item
                }
            }
    }

    @Test
    fun pagerTakesTheItemsAndReportsThePageItMovesTo() {
        val pager = PagerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), de.tortanix.bela.R.style.AppTheme))
        val selected = mutableListOf<Int>()
        pager.adapter = PageAdapter()
        // The listener is registered before updateItems, so the selection that call causes is
        // recorded. Only the last entry is checked, in case earlier selections were reported too.
        pager.onPageSelected { selected += it }

        pager.updateItems(listOf("first", "second", "third"), position = 2)

        assertEquals(listOf("first", "second", "third"), (pager.adapter as PageAdapter).items)
        assertEquals(2, selected.last())
    }
}
