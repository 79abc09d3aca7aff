package de.tortanix.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.Backend
import de.tortanix.api.ClientDeviceImpl
import de.tortanix.api.internal.ApiPreferences
import de.tortanix.api.internal.data.DataVault
import de.tortanix.bela.R
import de.tortanix.bela.components.WhitelabelActivity
import de.tortanix.bela.navigation.Route
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as a phone runs it, for the job tests (run them with AppTestRunner): the backend stand-in on
 * the port cfg_api_url names, the launcher activity from the manifest, the app's own navigation to a
 * Route, and taps and typing on the screens it shows. Call [close] after each test.
 */
class AppHost {

    val context: Context get() = RuntimeEnvironment.getApplication()
    val backend: Backend = startBackend()
    lateinit var controller: ActivityController<out Activity>
    val activity: FragmentActivity get() = controller.get() as FragmentActivity

    init {
        // A phone has a WebView; the app starts as a device the backend does not know yet (AppTestRunner gives
        // it the ANDROID_ID a phone has).
        runBlocking { DataVault(ClientDeviceImpl(context), ApiPreferences(context)).reset() }
        shadowOf(context.packageManager).setSystemFeature("android.software.webview", true)
    }

    /** Starts the launcher activity, with [intent]'s action and data if given, and lets it settle. */
    fun start(intent: Intent? = null): FragmentActivity {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        controller = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java),
            (intent ?: launch).setComponent(launch.component),
        ).setup()
        settle()
        return activity
    }

    /** Navigates to [route] as the app's screens do and returns the fragment named [screen]. */
    fun open(route: Route, screen: String): Fragment {
        (activity as WhitelabelActivity).navigation.navigate(route)
        return shown(screen)
    }

    /** Waits until a fragment whose class is named [screen] is resumed, and returns it. */
    fun shown(screen: String): Fragment {
        // The one seen, even if it has closed itself since (a screen that does its work on opening).
        var seen: Fragment? = null
        until { find(screen)?.also { seen = it } != null }
        return seen ?: throw AssertionError("$screen not shown; shown: ${fragments().map { it.javaClass.simpleName }}")
    }

    fun isShown(screen: String) = find(screen) != null

    private fun find(screen: String) = fragments().lastOrNull { it.javaClass.simpleName == screen && it.isResumed && it.view != null }

    /** Every fragment, the nested ones too, in the order they were added. */
    fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById<T>(id) ?: throw AssertionError(
        "${resources.getResourceEntryName(id)} not in ${javaClass.simpleName}",
    )

    /** Types [text] into the field [id] once it shows and takes input (a form loading its data holds both back). */
    fun Fragment.type(id: Int, text: String) {
        until { view<View>(id).let { it.isShown && it.isEnabled } }
        view<TextView>(id).text = text
        settle()
    }

    /** Taps [id] once it shows and is enabled, as a person can. */
    fun Fragment.click(id: Int) {
        until { view<View>(id).let { it.isShown && it.isEnabled } }
        assertTrue(view<View>(id).performClick())
        settle()
    }

    /** The texts of the TextViews under [view], to look for what a screen shows. */
    fun texts(view: View = activity.window.decorView): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs in through the login screen with an account the backend created; returns once it closed. */
    fun logIn(email: String = "erika.muster@example.de", password: String = "Secret123") {
        backend.createCustomer(email, password)
        with(open(Route.Login, "LoginFragment")) {
            type(R.id.et_email, email)
            type(R.id.et_password, password)
            click(R.id.button_submit)
        }
        until { !isShown("LoginFragment") }
        assertTrue("still on the login screen", !isShown("LoginFragment"))
    }

    /** Runs the main looper and lets the app's background work go on for a moment. */
    fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [condition] holds, for at most 15 seconds. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Another test run on this machine may hold the port that cfg_api_url names: waits until it is free. */
    private fun startBackend(): Backend {
        val end = System.currentTimeMillis() + 600_000
        while (true) {
            try {
                return Backend.start(Backend.DEFAULT_PORT)
            } catch (e: IllegalStateException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(300)
            }
        }
    }

    fun close() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        backend.close()
    }
}
