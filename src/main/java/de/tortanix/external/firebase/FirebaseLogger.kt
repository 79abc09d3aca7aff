/*
 * Sends errors to Firebase crash reporting through the app's ErrorReportingRepository interface.
 * Each call goes through the Firebase wrapper's errorReporting getter, so the instance is looked
 * up again every time.
 */
package de.tortanix.external.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository
import javax.inject.Inject

class FirebaseLogger @Inject constructor(private val firebase: Firebase) : ErrorReportingRepository {

    private val errorReporting: FirebaseCrashlytics
        get() = firebase.errorReporting

    override suspend fun start() {
        // Uploads crash reports that are stored on the device but not yet sent.
        errorReporting.sendUnsentReports()
    }

    override fun dispatch(cause: Throwable) {
        errorReporting.recordException(cause)
    }

    override suspend fun enable(enable: Boolean) {
        errorReporting.setCrashlyticsCollectionEnabled(enable)
    }

    override suspend fun isEnabled(): Boolean {
        return true
    }
}
