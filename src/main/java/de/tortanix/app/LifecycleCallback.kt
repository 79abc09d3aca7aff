/*
 * Detects foreground and background transitions by counting activities that are started but not
 * yet stopped. The start that lifts the count from zero fires onForeground, and the stop that
 * brings it back to zero fires onBackground. All other lifecycle events are ignored.
 */
package de.tortanix.app

import android.app.Activity
import android.os.Bundle
import de.tortanix.log.logger

class LifecycleCallback(
    private val onForeground: () -> Unit,
    private val onBackground: () -> Unit
) : android.app.Application.ActivityLifecycleCallbacks {

    /**
     * When switching activities, the new start normally precedes the old stop, so the count stays
     * above zero.
     */
    private var currentActivityCount = 0

    private val log by logger()

    override fun onActivityStarted(activity: Activity) {
        if (currentActivityCount == 0) {
            onAppInForeground()
        }
        currentActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        currentActivityCount--
        if (currentActivityCount == 0) {
            onAppInBackground()
        }
    }

    private fun onAppInForeground() {
        log.verbose { "App in foreground." }
        onForeground()
    }

    private fun onAppInBackground() {
        log.verbose { "App in background." }
        onBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit
}
