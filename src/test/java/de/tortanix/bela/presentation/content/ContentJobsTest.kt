package de.tortanix.bela.presentation.content

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import de.tortanix.bela.di.module.AppDbModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The content jobs (home, sliders, coupons, offers, leaflets, news), each from the app's start through its screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ContentJobsTest {

    private val app = AppHost()

    @After
    fun tearDown() {
        System.clearProperty("backend.content.down")
        app.close()
    }

    private fun list(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /** The list in [root] (a widget or a screen), once it holds [count] items. */
    private fun items(count: Int, root: () -> View): RecyclerView {
        app.until { (list(root())?.adapter?.itemCount ?: 0) >= count }
        return list(root())!!.also { assertEquals(count, it.adapter!!.itemCount) }
    }

    private fun widget(id: Int, count: Int) = items(count) { app.activity.findViewById(id) }

    /** The pager of [screen] once it holds [count] pages; the page it shows fills most of the phone's screen. */
    private fun pages(screen: Fragment, count: Int) = items(count) { screen.requireView().findViewById(R.id.pagerView) }.also {
        val shown = { (0 until it.childCount).maxOfOrNull { page -> Rect().also { rect -> it.getChildAt(page).getGlobalVisibleRect(rect) }.height() } ?: 0 }
        app.until { shown() > app.activity.window.decorView.height / 2 }
        assertTrue("page shown ${shown()}px high", shown() > app.activity.window.decorView.height / 2)
    }

    private fun RecyclerView.click(position: Int) = click {
        scrollToPosition(position)
        app.settle()
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row that shows [text]. */
    private fun RecyclerView.click(text: String) = click { (0 until childCount).map(::getChildAt).first { text in app.texts(it) } }

    /** Taps the [row] that the list, as laid out on the phone's screen, shows. */
    private fun RecyclerView.click(row: RecyclerView.() -> View) {
        val item = row()
        assertTrue((clickable(item) ?: item).performClick())
        app.settle()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    private fun rows(table: String) = AppDbModule.provideAppDb(app.context).run {
        openHelper.readableDatabase.query("SELECT count(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }.also { close() }
    }

    private fun calls(path: String) = app.backend.requests().count { it.path() == "api/v2.0/$path" && it.status() == 200 }

    /** Pulls the home screen down as a finger does, which calls its refresh listener. */
    /** The backend stand-in's data; a change reaches the app at its next pull. */
    private fun backendData() = Backend::class.java.getDeclaredField("data").apply { isAccessible = true }.get(app.backend) as JsonObject

    /** Opens the Offers tab, picks "Bela Markt Altona" in the store picker and returns the store's leaflet list. */
    private fun storeLeaflets(): Fragment {
        home()
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_home_offers
        app.settle()
        val subscribe = app.shown("SubscribeStoreFragment")
        items(4) { subscribe.requireView() }.click("Bela Markt Altona")
        // The store picker closes itself (and with it any screen opened above it) once the store is subscribed.
        app.until { !app.isShown("SubscribeStoreFragment") }
        return app.shown("LeafletFragment")
    }

    private fun pullHome() {
        val layout = app.activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.settle()
    }

    /**
     * The home screen with its content: coupons link to merchants, so on the very first start the coupons
     * can only be stored once the store sync has stored the merchants; the user's pull then reloads them.
     */
    private fun home(): Fragment {
        app.start()
        val home = app.shown("HomeFragment")
        app.until { rows("merchant") == 2 }
        pullHome()
        return home
    }

    @Test
    fun homeFillsItsWidgets() {
        val home = home()

        val slider = widget(R.id.slider_widget, 3)
        widget(R.id.coupon_widget, 2)
        widget(R.id.offer_widget, 3)
        app.until { "New store in Harburg" in app.texts(home.requireView()) }
        assertTrue("New store in Harburg" in app.texts(home.requireView()))
        // The images come from the stand-in, loaded by the app's image loader.
        val image = slider.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.imageView)
        app.until { image.drawable != null }
        assertNotNull(image.drawable)
    }

    @Test
    fun loyaltyTabSliderLeadsToTheCampaign() {
        app.start()
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_home_loyalty
        app.settle()
        val loyalty = app.shown("LoyaltyFragment")
        items(2) { loyalty.requireView() }.click(0)

        app.shown("CampaignDetailFragment")
    }

    @Test
    fun contentIsCachedAndRefreshedOnPull() {
        home()
        widget(R.id.coupon_widget, 2)
        assertEquals(listOf(2, 3, 2, 2), listOf("coupon", "offer", "news", "slider").map(::rows))

        val before = listOf("coupons", "offers", "news", "sliders").map(::calls)
        pullHome()
        app.until { calls("news") > before[2] }
        assertEquals(before.map { it + 1 }, listOf("coupons", "offers", "news", "sliders").map(::calls))
    }

    /** The start stores the highlighted recipes and each pull stores them again; the next pull shows the recipe as renamed. */
    @Test
    fun pullsRenewTheRecipeHighlight() {
        val recipe = home().requireView().findViewById<View>(R.id.recipe_widget)
        app.until { "Spaghetti with tomato sauce" in app.texts(recipe) }
        // The start may have shown the coupons' error (see home()); the pull shows none.
        val dialogs = ShadowDialog.getShownDialogs().size
        // The operator renames the recipe (the stand-in keeps its content to itself).
        backendData().getAsJsonArray("recipes")[0].asJsonObject.addProperty("name", "Spaghetti napoli")
        pullHome()

        app.until { "Spaghetti napoli" in app.texts(recipe) }
        assertTrue(app.texts(recipe).toString(), "Spaghetti napoli" in app.texts(recipe))
        assertEquals("errors shown", dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun sliderItemOpensItsTarget() {
        home()
        widget(R.id.slider_widget, 3).click(0)

        val web = app.shown("WebViewFragment")
        assertTrue(web.requireArguments().toString().contains("https://bela-markt.example/fruit"))
    }

    @Test
    fun listCouponsAndOpenOne() {
        home()
        widget(R.id.coupon_widget, 2).click(1)

        val pager = app.shown("CouponPagerFragment")
        pages(pager, 2)
    }

    @Test
    fun personalizedCouponsWhenLoggedIn() {
        home()
        app.logIn()
        widget(R.id.coupon_widget, 2).click(0)

        val pager = app.shown("CouponPagerFragment")
        pages(pager, 3)
    }

    @Test
    fun listOffers() {
        home()
        widget(R.id.offer_widget, 3).click(2)

        val pager = app.shown("OfferPagerFragment")
        pages(pager, 3)
    }

    @Test
    fun listStoreLeafletsAndOpenOne() {
        val leaflets = storeLeaflets()
        items(1) { leaflets.requireView() }.click(0)
        val pager = app.shown("LeafletPagerFragment")
        pages(pager, 2)
    }

    /** A leaflet that starts today is current: the list shows until when it is valid, not that it starts today. */
    @Test
    fun leafletStartingTodayIsCurrent() {
        backendData().getAsJsonArray("leaflets")[0].asJsonObject.addProperty("valid_from", LocalDate.now().toString())
        val leaflets = storeLeaflets()

        val texts = app.texts(items(1) { leaflets.requireView() })
        assertTrue(texts.toString(), texts.any { it.startsWith("Valid until") })
    }

    @Test
    fun listNewsAndOpenOne() {
        val home = home()
        assertTrue(home.requireView().findViewById<View>(R.id.news_widget).findViewById<View>(R.id.buttonAction).performClick())
        app.settle()

        val news = app.shown("NewsListFragment")
        items(2) { news.requireView() }.click(0)
        val details = app.shown("NewsDetailFragment")
        app.until { "New store in Harburg" in app.texts(details.requireView()) }
        assertTrue("New store in Harburg" in app.texts(details.requireView()))
    }

    @Test
    fun openNewsFromItsLink() {
        app.start(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/news/4e500000-0000-4000-8000-000000000001")))
        val details = app.shown("NewsDetailFragment")
        app.until { "New store in Harburg" in app.texts(details.requireView()) }
        assertTrue("New store in Harburg" in app.texts(details.requireView()))
    }

    @Test
    fun cachedCouponsAreShownWhenTheBackendFails() {
        home()
        widget(R.id.coupon_widget, 2)
        System.setProperty("backend.content.down", "true")
        widget(R.id.coupon_widget, 2).click(0)

        val pager = app.shown("CouponPagerFragment")
        pages(pager, 2)
        assertTrue(app.backend.requests().any { it.path() == "api/v2.0/coupons" && it.status() == 503 })
    }
}
