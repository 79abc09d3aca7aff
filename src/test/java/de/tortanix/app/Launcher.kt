package de.tortanix.app

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import de.tortanix.api.ClientDeviceImpl
import de.tortanix.api.internal.ApiPreferences
import de.tortanix.api.internal.data.DataVault
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The README's start command: Robolectric creates the app's Application and starts the launcher
 * activity that the manifest names (MainActivity) on a phone's screen (400x800 dp), optionally with a deep link
 * (`-Dlaunch.uri=bela://app/stores`), and saves a screenshot of what shows to `-Dlaunch.screenshot`
 * (default target/screenshot-start.png). `-Dlaunch.location=53.46,9.98` grants the app the location permission
 * and puts the device there (the host's LocationManager, which the fused location stand-in reads). The backend
 * stand-in is started on its port (8099, where cfg_api_url points) unless one already answers there. It prints
 * whether AppInitializer ran to its last step, the launcher shortcuts the app published and, from its own backend
 * stand-in, the push calls. Not a test: surefire runs it only when named with -Dtest=Launcher.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class Launcher {

    @Test
    fun launch() {
        val backend = runCatching { Backend.start(Backend.DEFAULT_PORT) }.getOrNull()
        println("[launcher] backend stand-in: " + (backend?.url() ?: "already running on ${Backend.DEFAULT_PORT}"))
        val context = RuntimeEnvironment.getApplication()
        println("[launcher] application: ${context.javaClass.name}")
        // The app starts as a device the backend has not registered yet (AppTestRunner gives it its ANDROID_ID).
        runBlocking { DataVault(ClientDeviceImpl(context), ApiPreferences(context)).reset() }
        System.getProperty("launch.location")?.takeIf { it.isNotBlank() }?.let {
            val (latitude, longitude) = it.split(",").map { part -> part.trim().toDouble() }
            shadowOf(context).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
            shadowOf(context.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).also { l -> l.latitude = latitude; l.longitude = longitude })
            println("[launcher] location permission granted, device at $latitude,$longitude")
        }

        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest names no launcher activity.")
        System.getProperty("launch.uri")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("[launcher] starting ${activityClass.name} with $intent")
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        val activity = controller.get()
        settle()
        // Robolectric only records a start of the running activity (singleTop, as the home routes restart it);
        // a phone hands it to that activity's onNewIntent.
        generateSequence { shadowOf(activity).nextStartedActivity }
            .filter { it.component == activity.componentName }
            .forEach { controller.newIntent(it); settle() }

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        // Screens shown as dialogs (most of the app's screens) have windows of their own, drawn on top.
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }
            .forEach { it.draw(canvas) }
        val file = File(System.getProperty("launch.screenshot")?.takeIf { it.isNotBlank() } ?: "target/screenshot-start.png")
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[launcher] screenshot of ${decor.width}x${decor.height}: ${file.absolutePath}")
        val mapsSetUp = ShadowLog.getLogsForTag("MapsInitializer").any { it.msg == "preferredRenderer: LATEST" }
        println("[launcher] AppInitializer " + if (mapsSetUp) "ran every step (its last: Maps SDK set up)" else "stopped before its last step (Maps SDK)")
        ShortcutManagerCompat.getDynamicShortcuts(context).forEach { println("[launcher] shortcut ${it.id}: ${it.intent.data}") }
        backend?.requests()?.filter { "push" in it.path() }?.forEach { println("[launcher] backend: ${it.method()} ${it.path()} ${it.status()}") }
        backend?.close()
    }

    /** Lets the main looper and the app's background work (startup, network) run for a while. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
