/*
 * Drives the drawer's info pages, the settings and the news sorting from a started app, and checks
 * what each web view loads and what each choice stores or sets. The helpers walk view trees. row
 * climbs from a row's label up to the screen, so tap and toggle can act on whichever view on that
 * path takes the click or holds the switch. clickItem lays a list out at a fixed size so that its
 * view holders exist. tearDown closes the app and then resets the process-wide night mode and the
 * preferences store, because both outlive a test.
 */
package de.tortanix.bela.presentation.info

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import de.tortanix.bela.navigation.Route
import de.tortanix.io.preferences.load
import de.tortanix.io.preferences.preferences
import de.tortanix.news.feature.list.NewsListViewModel
import de.tortanix.preferences.data.UserPreferences
import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.ui.text.toUiText
import de.tortanix.web.domain.model.WebContent
import de.tortanix.whitelabel.domain.model.SortingOrder
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The info and settings jobs, each from the app's start through its drawer and screens. */
@RunWith(AppTestRunner::class)
class InfoJobsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own host and app.
     */
    private val app = AppHost()

    @After
    fun tearDown() {
        app.close()
        // The night mode and the preferences store outlive the test in this process; the next test starts afresh.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // runBlocking waits until the cleared store is written, so the next test cannot read a
        // stale choice.
        runBlocking { app.context.preferences.edit { it.clear() } }
    }

    /** Taps the drawer item [id] as a user does. */
    private fun drawer(id: Int) {
        val menu = app.activity.findViewById<NavigationView>(R.id.navigationView).menu
        // The menu may not hold the item yet right after the start, so this waits for it before
        // acting.
        app.until { menu.findItem(id) != null }
        // performIdentifierAction runs the item's action as a tap would, without the drawer having
        // to be opened; settle then lets the navigation finish before the caller looks up the next
        // screen.
        menu.performIdentifierAction(id, 0)
        app.settle()
    }

    /** The page the screen's web view loads. */
    private fun Fragment.page(): String? = shadowOf(with(app) { view<WebView>(R.id.webView) }).lastLoadedUrl

    /**
     * Resolves a string resource; the tests compare it with the web view's last loaded URL.
     */
    private fun url(id: Int) = app.context.getString(id)

    /**
     * Depth first: a view is checked before its children, and the children are checked in child
     * order. The text must match exactly, and the result is null when no TextView matches.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The views from the label [text] of a details screen's row up to the screen. */
    private fun Fragment.row(text: String): Sequence<View> {
        // Rows may be filled in after the screen shows, so this waits until the label exists under
        // groupView.
        app.until { find(with(app) { view(R.id.groupView) }, text) != null }
        // until only waits, so the search runs again to get the view, and a missing label fails
        // the test with the row's text.
        val label = find(with(app) { view(R.id.groupView) }, text) ?: throw AssertionError("no row $text")
        // The sequence is the label, then each parent in turn, and it ends at the first parent
        // that is not a View, i.e. at the view root.
        return generateSequence(label as View) { it.parent as? View }
    }

    /** Taps the row showing [text] where a finger would: on the view that takes the click. */
    private fun Fragment.tap(text: String) {
        // The first view from the label upward that has a click listener is tapped, which may be
        // the label itself. If none has one, first throws.
        assertTrue(row(text).first { it.hasOnClickListeners() }.performClick())
        app.settle()
    }

    /**
     * findViewById also searches a view's descendants, so the first view on the path whose subtree
     * holds an actionSwitch yields the switch.
     */
    private fun Fragment.toggle(text: String): CompoundButton = row(text).firstNotNullOf { it.findViewById<CompoundButton>(R.id.actionSwitch) }

    private fun View.clickable(): View? = if (hasOnClickListeners()) this else
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).clickable() } }

    /**
     * Used for lists in screens and in dialogs.
     */
    private fun RecyclerView.clickItem(position: Int) {
        // Waits until the adapter holds the position.
        app.until { (adapter?.itemCount ?: 0) > position }
        // The list is measured and laid out at 1080×1920 so it creates view holders; only
        // positions that fit in that height get one, and others would fail the null check below.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        assertTrue(findViewHolderForAdapterPosition(position)!!.itemView.clickable()!!.performClick())
        app.settle()
    }

    @Test
    fun openEachInfoPage() {
        app.start()
        drawer(R.id.nav_faq)
        assertEquals(url(R.string.url_faq), app.shown("FaqFragment").page())
        drawer(R.id.nav_imprint)
        assertEquals(url(R.string.url_imprint), app.shown("ImprintFragment").page())
        drawer(R.id.nav_privacy_policy)
        assertEquals(url(R.string.url_privacy_policy), app.shown("PrivacyPolicyFragment").page())
        drawer(R.id.nav_website)
        assertEquals(url(R.string.url_website), app.shown("WebsiteFragment").page())
        drawer(R.id.nav_app_info)
        // About us is reached through the app info list, not straight from the drawer.
        app.shown("InfoListFragment").tap(app.context.getString(R.string.about_us))
        assertEquals(url(R.string.url_about_us), app.shown("AboutUsFragment").page())
    }

    @Test
    fun everyHelpPageAnswers() {
        // Reflection picks every string resource whose name starts with url_, and getInt(null)
        // reads its static id, so a new url_ string is checked without touching this test.
        for (field in R.string::class.java.fields.filter { it.name.startsWith("url_") }) {
            // This opens a real network connection for each page; the field name is the
            // assertion's message, so a failing page is named.
            assertEquals(field.name, 200, (URL(url(field.getInt(null))).openConnection() as HttpURLConnection).responseCode)
        }
    }

    @Test
    fun openTheContactForm() {
        app.start()
        drawer(R.id.nav_app_info)
        app.shown("InfoListFragment").tap(app.context.getString(R.string.contact_form))
        assertEquals(url(R.string.url_contact), app.shown("ContactFormFragment").page())
    }

    @Test
    fun listLicensesAndOpenOne() {
        app.start()
        drawer(R.id.nav_licenses)
        val list = app.shown("LicenseListFragment")
        val recycler = with(app) { list.view<RecyclerView>(R.id.recyclerView) }
        recycler.clickItem(0)
        // The first row is expected to be the Open Sans license.
        assertTrue(app.texts(recycler.getChildAt(0)).contains("Open Sans"))
        assertEquals("file:///android_asset/licenses/apache-2.0.txt", app.shown("LicenseDetailFragment").page())
    }

    @Test
    fun readTheTerms() {
        app.start()
        drawer(R.id.nav_terms)
        // The terms come as data rather than as a URL, so the check reads lastLoadDataWithBaseURL,
        // not lastLoadedUrl.
        val web = shadowOf(with(app) { app.shown("TermsFragment").view<WebView>(R.id.webView) })
        app.until { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL!!.data.startsWith("Terms of use:"))
    }

    @Test
    fun openAWebsiteLinkInTheWebView() {
        app.start()
        val link = url(R.string.url_website) + "jobs"
        // Opens a web route with title "Jobs" straight through navigation, without the drawer.
        val screen = app.open(Route.Url(WebContent("Jobs".toUiText(), link.toUiText())), "WebViewFragment")
        assertEquals(link, screen.page())
        assertTrue(app.texts(screen.requireView()).contains("Jobs"))
    }

    @Test
    fun switchNightMode() {
        app.start()
        drawer(R.id.nav_settings)
        app.shown("SettingsFragment").tap(app.context.getString(R.string.night_mode))
        app.settle()
        val dialog = app.shown("NightModeDialog")
        // The row is picked by NightModeType.ACTIVE.ordinal, so this relies on the dialog listing
        // the types in their declaration order.
        with(app) { dialog.view<RecyclerView>(R.id.dialog_list) }.clickItem(NightModeType.ACTIVE.ordinal)
        app.until { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // Both the applied mode and the stored choice are checked: a choice that was stored but
        // not applied, or applied but not stored, fails.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(NightModeType.ACTIVE, runBlocking { UserPreferences(app.context).getNightMode() })
    }

    @Test
    fun switchAnalyticsAndCrashReporting() {
        app.start()
        drawer(R.id.nav_settings)
        val settings = app.shown("SettingsFragment")
        val analytics = settings.toggle(app.context.getString(R.string.analytics))
        val reporting = settings.toggle(app.context.getString(R.string.reporting))
        // The starting states are recorded, so the test holds whatever the defaults are; each
        // click must flip its value.
        val wasAnalytics = analytics.isChecked
        val wasReporting = reporting.isChecked
        analytics.performClick()
        reporting.performClick()
        val stored = { key: String -> runBlocking { app.context.preferences.load(booleanPreferencesKey(key)) } }
        // A key that has never been written loads as null, so this waits until both clicks have
        // been stored.
        app.until { stored("analytics_enabled") != null && stored("error_log_enabled") != null }
        assertEquals(!wasAnalytics, stored("analytics_enabled"))
        assertEquals(!wasReporting, stored("error_log_enabled"))
    }

    @Test
    fun changeTheSortingOrder() {
        app.start()
        drawer(R.id.nav_news)
        val news = app.shown("NewsListFragment")
        with(app) { news.view<Toolbar>(R.id.toolbar) }.menu.performIdentifierAction(R.id.action_sort, 0)
        app.settle()
        val dialog = app.shown("SortingOrderDialog")
        // Position 1 of the sorting dialog is expected to mean date ascending.
        with(app) { dialog.view<RecyclerView>(R.id.dialog_list) }.clickItem(1)
        // The view model is scoped to the news screen, so this reads the same state that the
        // screen shows.
        val state = ViewModelProvider(news)[NewsListViewModel::class.java].state
        app.until { state.value.sortingOrder == SortingOrder.DATE_ASC }
        assertEquals(SortingOrder.DATE_ASC, state.value.sortingOrder)
    }
}
