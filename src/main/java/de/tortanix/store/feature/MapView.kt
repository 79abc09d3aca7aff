/*
 * Binds a Google Maps MapView's lifecycle to one fragment and fetches its GoogleMap lazily.
 * Owner.register installs a LifecycleCallback on the fragment's parent manager. The callback
 * forwards view creation, start, resume, pause, state saving, stop and view destruction to the
 * MapView, but only for that fragment. populate runs a block against the map; on first use it
 * fetches the map and styles it through Map, and after that it reuses the cached one. register
 * must come before unregister, and failures in either class are logged rather than thrown.
 */
package de.tortanix.store.feature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import de.tortanix.app.FragmentLifecycleOwner
import de.tortanix.log.log
import com.google.android.gms.maps.MapView as GmsMapView

object MapView {

    class Owner(private val mapView: GmsMapView) : FragmentLifecycleOwner {

        private var googleMap: GoogleMap? = null

        /**
         * Set only in register; calling unregister first throws inside runCatching, and the error
         * is just logged.
         */
        private lateinit var lifecycleCallback: LifecycleCallback

        fun populate(block: GmsMapView.(googleMap: GoogleMap) -> Unit) {
            googleMap?.let {
                block(mapView, it)
            } ?: mapView.getMapAsync { map ->
                googleMap = map
                // Styling happens only when the map is first fetched, so later populate calls
                // reuse the settings already applied.
                configure(mapView, map)
                block(mapView, map)
            }
        }

        private fun configure(view: GmsMapView, googleMap: GoogleMap) {
            with(Map) {
                googleMap.configure(view.context)
            }
        }

        override fun register(fragment: Fragment) {
            lifecycleCallback = LifecycleCallback(fragment, mapView)
            val fragmentManager = fragment.parentFragmentManager
            // Recursive registration also reports nested fragments. The fragment == f checks in
            // LifecycleCallback ignore every fragment but the owner's.
            fragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallback, true)
        }

        override fun unregister(fragment: Fragment) {
            runCatching {
                val fragmentManager = fragment.parentFragmentManager
                fragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallback)
                // Clearing the cache makes the next populate request and configure the map again.
                googleMap = null
            }.onFailure { it.log(this) }
        }
    }

    class LifecycleCallback constructor(
        private val fragment: Fragment,
        private val mapView: GmsMapView,
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        /**
         * The MapView is created with the fragment's view rather than the fragment, since it lives
         * inside that view hierarchy.
         */
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            runCatching {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                if (fragment == f) mapView.onCreate(savedInstanceState)
            }.onFailure { it.log(this) }
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            runCatching {
                super.onFragmentStarted(fm, f)
                if (fragment == f) mapView.onStart()
            }.onFailure { it.log(this) }
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            runCatching {
                super.onFragmentResumed(fm, f)
                if (fragment == f) mapView.onResume()
            }.onFailure { it.log(this) }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            runCatching {
                // Teardown calls reach the MapView before super, while setup calls reach it after
                // super, so the map's order mirrors the fragment's.
                if (fragment == f) mapView.onPause()
                super.onFragmentPaused(fm, f)
            }.onFailure { it.log(this) }
        }

        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
            runCatching {
                super.onFragmentSaveInstanceState(fm, f, outState)
                if (fragment == f) mapView.onSaveInstanceState(outState)
            }.onFailure { it.log(this) }
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            runCatching {
                if (fragment == f) mapView.onStop()
                super.onFragmentStopped(fm, f)
            }.onFailure { it.log(this) }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            runCatching {
                // The MapView is destroyed together with the fragment's view, pairing with
                // onCreate in onFragmentViewCreated.
                if (fragment == f) mapView.onDestroy()
                super.onFragmentViewDestroyed(fm, f)
            }.onFailure { it.log(this) }
        }
    }
}
