package de.tortanix.bela.presentation.merchant

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import de.tortanix.bela.navigation.Route
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The store jobs, each from the app's start through its screens, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class StoreJobsTest {

    private val app = AppHost()

    @After
    fun tearDown() = app.close()

    /** The rows the list shows, laid out as on a phone. */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // Items without a view holder are dropped rather than failing, so a short list still
        // yields its rows.
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun RecyclerView.names() = rows().map { name(it) }

    /**
     * A row with no non-empty text makes first throw.
     */
    private fun name(row: View) = app.texts(row).first { it.isNotEmpty() }

    private fun searchView(view: View): SearchView? = view as? SearchView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { searchView(group.getChildAt(it)) } }

    private fun storeList(): Pair<View, RecyclerView> {
        // The list is opened through its route rather than through the menus.
        val screen = app.open(Route.StoreList, "StoreListFragment").requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        app.until { list.rows().size == 4 }
        return screen to list
    }

    @Test
    fun listAndSearchStores() {
        app.start()
        val (screen, list) = storeList()
        assertTrue(list.names().containsAll(listOf("Bela Markt Altona", "Bela Express Hauptbahnhof")))

        // isIconified = false opens the search field, and submitting the query lets the list
        // filter; the test expects two stores for "Muenchen".
        searchView(screen)!!.apply { isIconified = false }.setQuery("Muenchen", true)
        app.until { list.rows().size == 2 }
        assertEquals(setOf("Bela Markt Schwabing", "Bela Express Hauptbahnhof"), list.names().toSet())
    }

    @Test
    fun openStoreThenSubscribeAndUnsubscribeIt() {
        app.start()
        app.logIn()
        val (_, list) = storeList()
        (list.rows().first { name(it) == "Bela Markt Harburg" } as ViewGroup).getChildAt(0).performClick()
        val details = app.shown("StoreDetailsFragment")
        // "Luenebuerger" shows once the store's details have loaded.
        app.until { "Luenebuerger" in app.texts(details.requireView()).joinToString() }
        val fab = with(app) { details.view<ImageView>(R.id.fab) }
        // The favourite state is read from the drawable's source resource id.
        fun favourite() = shadowOf(fab.drawable).createdFromResId == R.drawable.ic_favorite
        // An id of 0 means the image does not come from a resource yet, so this waits before the
        // first check.
        app.until { shadowOf(fab.drawable).createdFromResId != 0 }
        assertTrue(!favourite())

        with(app) { details.click(R.id.fab) }
        app.until { favourite() }
        assertTrue(favourite())

        with(app) { details.click(R.id.fab) }
        app.until { !favourite() }
        assertTrue(!favourite())
        // One subscribe and one unsubscribe make two successful calls.
        assertEquals(2, app.backend.requests().count { it.path().endsWith("customers/stores") && it.status() == 200 })
    }

    @Test
    fun openAStoreFromItsLinkWithItsHours() {
        // A store link used as the start intent opens the store's details directly.
        app.start(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/stores/5e1f0000-0000-4000-8000-000000000001")))
        val details = app.shown("StoreDetailsFragment")
        app.until { "07:00 – 21:00" in app.texts(details.requireView()).joinToString() }
        assertTrue(app.texts(details.requireView()).joinToString().contains("07:00 – 21:00"))
    }

    @Test
    fun storesNearestFirstWithTheirDistancesWhenLocationIsGranted() {
        // The device stands at the backend's store that comes last by name (the list starts sorted by name).
        val store = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject["merchants"].asJsonArray
            .flatMap { it.asJsonObject["stores"].asJsonArray }.map { it.asJsonObject }.maxBy { it["name"].asString }
        val address = store["address"].asJsonObject
        // Location is granted and the device placed at that store's coordinates before the app
        // starts, so the list can sort by distance from its first load.
        shadowOf(app.context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.context.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = address["latitude"].asDouble; longitude = address["longitude"].asDouble },
        )
        app.start()
        val (_, list) = storeList()
        // The list first shows stores by name, so this waits for the re-sort.
        app.until { list.names().first() == store["name"].asString }

        assertEquals(store["name"].asString, list.names().first())
        // Only the digits of each " km" text are kept, so "2.4 km" becomes 24. The store at the
        // device reads 0, and the order check compares these numbers.
        val kilometres = list.rows().map { row -> app.texts(row).single { it.endsWith(" km") }.filter(Char::isDigit).toInt() }
        assertEquals(0, kilometres.first())
        assertEquals(kilometres.sorted(), kilometres)
    }
}
