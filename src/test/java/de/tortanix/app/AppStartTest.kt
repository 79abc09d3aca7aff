package de.tortanix.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import de.tortanix.bela.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The app's start: the Application from the manifest runs AppInitializer, and the launcher activity
 * shows the home screen with the bottom navigation, its menus open their screens, and a deep link
 * opens its tab.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {

    private val app = AppHost()

    @After
    fun tearDown() = app.close()

    private fun start(intent: Intent? = null): FragmentActivity = app.start(intent)

    private fun settle() = repeat(2) { app.settle() }

    private val FragmentActivity.currentDestination: Int?
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun appStartsOnHomeWithBottomNavigation() {
        val activity = start()

        assertEquals("de.tortanix.app.Application", activity.application.javaClass.name)
        assertEquals(R.id.nav_home, activity.currentDestination)
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(View.VISIBLE, bottom.visibility)
        assertEquals(5, bottom.menu.size())
        // AppInitializer's first step set up Firebase, and the device registered with the backend.
        app.until { FirebaseApp.getApps(activity).isNotEmpty() }
        assertEquals(listOf("[DEFAULT]"), FirebaseApp.getApps(activity).map { it.name })
        assertTrue(app.backend.requests().any { it.path() == "api/v2.0/access/device" && it.status() == 200 })
    }

    @Test
    fun startRunsEveryStepAndSendsThePushToken() {
        start()
        // AppInitializer's steps run to the last, which sets up the Maps SDK with its latest renderer; the push step
        // before it sent the backend the token that Play services (on this host, the runner's stand-in) gave the app.
        fun mapsSetUp() = ShadowLog.getLogsForTag("MapsInitializer").any { it.msg == "preferredRenderer: LATEST" }
        app.until { mapsSetUp() }
        assertTrue(mapsSetUp())
        for (path in listOf("api/v2.0/push/create", "api/v2.0/push/subscribe")) {
            assertTrue(path, app.backend.requests().any { it.path() == path && it.status() == 200 })
        }
    }

    @Test
    fun eachShortcutOpensItsScreen() {
        start()
        app.until { ShortcutManagerCompat.getDynamicShortcuts(app.context).size == 3 }
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app.context).associate { it.id to it.intent }
        assertEquals(setOf("checkout", "offers", "shopping_list"), shortcuts.keys)

        // a shortcut tapped while the app runs comes to MainActivity (singleTop) as a new intent
        app.controller.newIntent(shortcuts.getValue("checkout"))
        app.shown("CouponCodeFragment")
        for ((id, tab) in listOf("offers" to R.id.nav_home_offers, "shopping_list" to R.id.nav_home_shopping_list)) {
            app.controller.newIntent(shortcuts.getValue(id))
            // the home routes restart MainActivity with the tab's menu item
            app.until { shadowOf(app.activity).peekNextStartedActivity() != null }
            app.controller.newIntent(shadowOf(app.activity).nextStartedActivity)
            app.until { app.activity.currentDestination == tab }
            assertEquals(id, tab, app.activity.currentDestination)
        }
    }

    @Test
    fun eachBottomItemOpensItsTab() {
        val activity = start()
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        for (id in listOf(R.id.nav_home_offers, R.id.nav_home_loyalty, R.id.nav_home_recipes, R.id.nav_home_shopping_list, R.id.nav_home)) {
            bottom.selectedItemId = id
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.resources.getResourceEntryName(id), id, activity.currentDestination)
        }
    }

    @Test
    fun anonymousDrawerOffersLoginButNoAccount() {
        val activity = start()
        val menu = activity.findViewById<NavigationView>(R.id.navigationView).menu

        assertNotNull(menu.findItem(R.id.nav_news))
        assertNotNull(menu.findItem(R.id.nav_login))
        assertNull(menu.findItem(R.id.nav_account))
        assertNull(menu.findItem(R.id.nav_logout))
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        val screens = mapOf(
            R.id.nav_news to "NewsListFragment", R.id.nav_stores to "StoreListFragment",
            R.id.nav_settings to "SettingsFragment", R.id.nav_help to "InfoListFragment",
            R.id.nav_faq to "FaqFragment", R.id.nav_contact to "ContactFormFragment",
            R.id.nav_website to "WebsiteFragment", R.id.nav_imprint to "ImprintFragment",
            R.id.nav_privacy_policy to "PrivacyPolicyFragment", R.id.nav_terms to "TermsFragment",
            R.id.nav_licenses to "LicenseListFragment", R.id.nav_recipe_bookmarks to "RecipeBookmarkListFragment",
            R.id.nav_login to "LoginFragment",
        )
        val activity = start()
        val menu = activity.findViewById<NavigationView>(R.id.navigationView).menu

        for ((id, screen) in screens) {
            menu.performIdentifierAction(id, 0)
            settle()
            val shown = activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }
            assertTrue("$screen not in $shown", screen in shown)
        }
    }

    @Test
    fun deepLinkOpensItsScreen() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/stores")))

        assertNotNull(activity.supportFragmentManager.findFragmentByTag("StoreListFragment"))
    }

    @Test
    fun activityStartedForATabSurvivesRecreation() {
        // started as the home routes start it; Recipes is opened, then a configuration change recreates the activity
        val bottom = start(Intent().putExtra("menu_item_id", R.id.nav_home_shopping_list))
            .findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottom.selectedItemId = R.id.nav_home_recipes
        settle()
        app.controller.recreate()
        settle()

        assertEquals(R.id.nav_home_recipes, app.activity.currentDestination)
    }

    @Test
    fun deepLinkOpensItsTab() {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/shopping-list")))
        val controller = app.controller
        // the home routes restart MainActivity with the tab's menu item
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(R.id.nav_home_shopping_list, next.getIntExtra("menu_item_id", 0))
        controller.newIntent(next)
        settle()
        val activity = controller.get() as FragmentActivity

        assertEquals(R.id.nav_home_shopping_list, activity.currentDestination)
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertTrue(bottom.menu.findItem(R.id.nav_home_shopping_list).isChecked)
        // a touch on Home in the bottom bar then leads home
        bottom.findViewById<View>(R.id.nav_home).performClick()
        settle()
        assertEquals(R.id.nav_home, activity.currentDestination)
    }
}
