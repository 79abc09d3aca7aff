/*
 * Drives the shopping list tab end to end: each test starts the app, may add items through the add
 * form, then acts on the list by clicks, toolbar menu, search or raw touch gestures for swipe and
 * drag. rows lays the RecyclerView out at a fixed 1080 by 4000 pixels before reading it, so items
 * and their section headers are bound and the list reads as plain strings. Assertions compare
 * whole lists of row texts, headers included, after app.until has waited for the expected shape.
 */
package de.tortanix.bela.presentation.shoppinglist

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The shopping list jobs, each from the app's start through the shopping list tab and its screens. */
@RunWith(AppTestRunner::class)
class ShoppingListJobsTest {

    private val app = AppHost()

    @After
    fun tearDown() = app.close()

    /** Starts the app, taps the shopping list tab and adds [items] (prefix to name) through the add form. */
    private fun openList(vararg items: Pair<String, String>): Fragment {
        app.start()
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId =
            R.id.nav_home_shopping_list
        val list = app.shown("ShoppingListFragment")
        // Each item takes the full round trip through the form. The wait at the end keeps the next
        // add from starting while the previous one is still being saved.
        items.forEach { (prefix, name) ->
            with(app) {
                list.click(R.id.button_add)
                val form = shown("AddItemFragment")
                form.type(R.id.et_prefix, prefix)
                form.type(R.id.et_name, name)
                form.click(R.id.button_submit)
                // The expected row is prefix and name joined by a space and trimmed, so ("",
                // "Bread") expects "Bread" and ("2", "Milk") expects "2 Milk".
                until { !isShown("AddItemFragment") && rows(list).contains(listOf(prefix, name).joinToString(" ").trim()) }
            }
        }
        return list
    }

    /** The texts of the list's rows, headers included, as it shows them. */
    private fun rows(list: Fragment): List<String> = recycler(list).let { recycler ->
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // Measuring and laying out here binds the rows before childCount and getChildAt are read.
        // Without it the recycler could show stale or no children after a change.
        recycler.layout(0, 0, 1080, 4000)
        (0 until recycler.childCount).map { app.texts(recycler.getChildAt(it)).filter(String::isNotEmpty).joinToString(" ") }
    }

    /** A finger put down on [recycler] at ([x0], [y0]) and moved in steps to ([x1], [y1]) before it lifts. */
    private fun gesture(recycler: RecyclerView, x0: Float, y0: Float, x1: Float, y1: Float) {
        // All events share one down time. Event times step by 20 ms and positions by a tenth of
        // the way, so step 10 lands on (x1, y1) 200 ms after the down.
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(
            time, time + step * 20L, action, x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10, 0,
        ).also { recycler.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        // Idling the main looper two seconds lets the animations and delayed work started by the
        // gesture run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        app.settle()
    }

    /**
     * Searches depth first for the first SearchView under view, returning null when there is none.
     */
    private fun searchView(view: View): SearchView? = view as? SearchView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { searchView(group.getChildAt(it)) } }

    private fun recycler(list: Fragment): RecyclerView = with(app) { list.view(R.id.recyclerView) }

    private fun row(list: Fragment, text: String): View {
        // Called only for its layout, so the children exist before they are searched.
        rows(list)
        val recycler = recycler(list)
        // Matches when one of the row's texts equals text exactly. first throws
        // NoSuchElementException when no row matches.
        return (0 until recycler.childCount).map(recycler::getChildAt).first { app.texts(it).contains(text) }
    }

    @Test
    fun addTypedItem() {
        val list = openList("2" to "Milk")

        // A new list shows the "To buy" header above its one item, with the prefix and name on one
        // line.
        assertEquals(listOf("To buy", "2 Milk"), rows(list))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aFingerOnTheAddButtonOpensTheFormAtPhoneSize() {
        val list = openList()
        // The window gets the touch, so the view on top at the add button's centre takes it (the activity's
        // checkout button lies at the bottom end too).
        val button = with(app) { list.view<View>(R.id.button_add) }
        // getLocationInWindow gives the button's top-left in window coordinates, the frame the
        // activity's dispatch uses. Adding half the size aims at its centre.
        val at = IntArray(2).also(button::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        // DOWN and UP at the same time and place make a tap with no movement. Each event is
        // recycled after the window has handled it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(time, time, it, at[0] + button.width / 2f, at[1] + button.height / 2f, 0)
                .also(app.activity::dispatchTouchEvent).recycle()
        }
        app.until { app.isShown("AddItemFragment") }

        assertTrue(app.isShown("AddItemFragment"))
    }

    @Test
    fun checkAndUncheck() {
        val list = openList("" to "Bread", "" to "Eggs")

        // Checking Bread moves it under a "Done" header at the end of the list. Unchecking it
        // drops that header again, since no item is done, leaving three rows.
        row(list, "Bread").findViewById<View>(R.id.checkBox).performClick()
        app.until { rows(list).last() == "Bread" }
        assertEquals(listOf("To buy", "Eggs", "Done", "Bread"), rows(list))

        row(list, "Bread").findViewById<View>(R.id.checkBox).performClick()
        app.until { rows(list).size == 3 }
        assertEquals(listOf("To buy", "Eggs", "Bread"), rows(list))
    }

    @Test
    fun editAnItemsDetails() {
        val list = openList("2" to "Milk")

        row(list, "2 Milk").performClick()
        with(app) {
            val details = shown("ItemDetailFragment")
            // Waits until the form shows the stored name, so the load cannot overwrite the text
            // typed next.
            until { details.view<android.widget.TextView>(R.id.et_name).text.toString() == "Milk" }
            details.type(R.id.et_name, "Oat milk")
            details.click(R.id.button_submit)
            until { !isShown("ItemDetailFragment") && "2 Oat milk" in rows(list) }
        }
        assertEquals(listOf("To buy", "2 Oat milk"), rows(list))
    }

    @Test
    fun searchTheList() {
        val list = openList("" to "Bread", "" to "Milk")

        with(searchView(list.requireView())!!) {
            // Clicking the search icon expands the collapsed view first, as a user does. setQuery
            // with submit true filters at once.
            assertTrue(findViewById<View>(androidx.appcompat.R.id.search_button).performClick())
            setQuery("mil", true)
        }
        app.until { rows(list).size == 2 }
        // The query "mil" matches Milk although the case differs. The header stays above the
        // remaining item.
        assertEquals(listOf("To buy", "Milk"), rows(list))
    }

    @Test
    fun clearTheList() {
        val list = openList("" to "Bread", "" to "Milk")

        assertTrue(with(app) { list.view<Toolbar>(R.id.toolbar) }.menu.performIdentifierAction(R.id.action_clear, 0))
        app.settle()
        // The confirmation is the latest dialog shown, and its positive button clears everything,
        // headers included.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        app.until { rows(list).isEmpty() }
        assertEquals(emptyList<String>(), rows(list))
    }

    @Test
    fun cancellingTheClearKeepsTheList() {
        val list = openList("" to "Bread")

        assertTrue(with(app) { list.view<Toolbar>(R.id.toolbar) }.menu.performIdentifierAction(R.id.action_clear, 0))
        app.settle()
        // The negative button dismisses the confirmation, and the list keeps its header and item.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negativeButton).performClick()
        app.settle()
        assertEquals(listOf("To buy", "Bread"), rows(list))
    }

    @Test
    fun aSearchWithoutMatchSaysSo() {
        val list = openList("" to "Bread")

        with(searchView(list.requireView())!!) {
            assertTrue(findViewById<View>(androidx.appcompat.R.id.search_button).performClick())
            setQuery("cheese", true)
        }
        app.until { rows(list).isEmpty() }
        // When nothing matches, the rows disappear, headers included, and the screen shows the
        // no-results text instead.
        assertTrue(app.texts(list.requireView()).contains(list.getString(R.string.msg_no_search_results)))
    }

    @Test
    fun anEmptyItemNameIsRefused() {
        val list = openList()
        with(app) {
            list.click(R.id.button_add)
            val form = shown("AddItemFragment")
            form.type(R.id.et_prefix, "2")
            // Only the prefix is typed, so the name is submitted empty.
            form.click(R.id.button_submit)

            assertTrue(isShown("AddItemFragment"))
            // The form stays open with an error on the name field, and no row reaches the list.
            assertNotNull(form.view<TextInputLayout>(R.id.til_name).error)
        }
        assertEquals(emptyList<String>(), rows(list))
    }

    @Test
    fun deleteAnItemBySwipingIt() {
        val list = openList("" to "Bread", "" to "Milk")

        val bread = row(list, "Bread")
        val y = bread.top + bread.height / 2f
        // Swipes horizontally from 90 % to 5 % of the row's width along its vertical centre. This
        // removes Bread and leaves the header and Milk.
        gesture(recycler(list), bread.width * 0.9f, y, bread.width * 0.05f, y)
        app.until { rows(list).size == 2 }
        assertEquals(listOf("To buy", "Milk"), rows(list))
    }

    @Test
    fun moveAnItemByDraggingIt() {
        val list = openList("" to "Bread", "" to "Milk", "" to "Eggs")

        val bread = row(list, "Bread")
        val handle = Rect().also { bread.findViewById<View>(R.id.dragIndicator).getDrawingRect(it) }
        // The drawing rect is in the handle's own coordinates. offsetDescendantRectToMyCoords
        // moves it into the recycler's coordinates, where the gesture is dispatched.
        recycler(list).offsetDescendantRectToMyCoords(bread.findViewById(R.id.dragIndicator), handle)
        // Dragging 1.3 row heights down from the handle's centre carries Bread past Milk but not
        // past Eggs, so Bread ends up second among the items.
        gesture(recycler(list), handle.exactCenterX(), handle.exactCenterY(), handle.exactCenterX(), handle.exactCenterY() + bread.height * 1.3f)
        app.until { rows(list)[2] == "Bread" }
        assertEquals(listOf("To buy", "Milk", "Bread", "Eggs"), rows(list))
    }
}
