/*
 * Hilt application entry point. On creation it registers an activity-counting lifecycle tracker
 * with no-op callbacks. It then launches the AppInitializer in the injected application scope and
 * logs any failure instead of crashing.
 */
package de.tortanix.app

import dagger.hilt.android.HiltAndroidApp
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.log.log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class Application : Hilt_Application() {

    @Inject
    lateinit var appInitializer: AppInitializer

    @Inject
    @ApplicationScope
    lateinit var applicationScope: CoroutineScope

    override fun onCreate() {
        // super.onCreate performs the Hilt field injection, so it must run before appInitializer
        // or applicationScope are used.
        super.onCreate()
        registerActivityLifecycleCallbacks(
            LifecycleCallback(
                onForeground = {},
                onBackground = {}
            )
        )
        init()
    }

    private fun init() {
        // Launch returns at once, so onCreate finishes without waiting for initialisation.
        applicationScope.launch {
            try {
                appInitializer.init(this@Application)
            } catch (throwable: Throwable) {
                throwable.log(this@Application)
            }
        }
    }
}
