/*
 * Wraps Firebase analytics and crash reporting behind one app-wide singleton. init starts the
 * Firebase app first, then tags both services with the anonymous user's id so their data shares
 * one identity.
 */
package de.tortanix.external.firebase

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.analytics.AnonymousUser
import de.tortanix.log.logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Firebase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val anonymousUser: AnonymousUser
) {

    private val log by logger()

    /**
     * Looked up on each read rather than stored in a field.
     */
    val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(context)

    val errorReporting: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    fun init(application: Application) {
        log.verbose { "Init Firebase" }
        application.initFirebase()
        // Runs after initFirebase so that the Firebase app exists when the id is set.
        setUserId(anonymousUser.id)
    }

    private fun setUserId(userId: String) {
        analytics.setUserId(userId)
        errorReporting.setUserId(userId)
    }
}
