/*
 * Reads settings that the Xamarin app left in a preferences store, passing ID to the
 * XamarinPreferences constructor. Each suspend getter reads one key with a typed call and returns
 * its default when the key is absent.
 */
package de.tortanix.bela.data.migration

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@XamarinMigration
internal class XamarinAppPreferences @Inject constructor(
    @ApplicationContext context: Context
) : XamarinPreferences(context, ID) {

    suspend fun getFavoriteStoreId(): String? {
        return getString(KEY_FAVORITE_STORE)
    }

    suspend fun isReceiptEnabled(): Boolean {
        return getBoolean(KEY_RECEIPT_ENABLED, false)
    }

    suspend fun getNightModeType(): Int {
        // -1 follows the system setting
        return getInt(KEY_NIGHT_MODE, -1)
    }

    suspend fun isErrorReportingEnabled(): Boolean {
        // A missing key counts as enabled, and so does analytics below, while receipts default to
        // disabled.
        return getBoolean(KEY_ERROR_REPORTING, true)
    }

    suspend fun isAnalyticsEnabled(): Boolean {
        return getBoolean(KEY_ANALYTICS, true)
    }

    companion object {
        private const val ID = "famila"

        private const val KEY_FAVORITE_STORE = "favorite_store"
        private const val KEY_RECEIPT_ENABLED = "receipt_enabled"
        /**
         * The stored key is "dark_mode_type", not a name derived from the constant, so it must
         * stay exactly as written.
         */
        private const val KEY_NIGHT_MODE = "dark_mode_type"
        private const val KEY_ERROR_REPORTING = "error_reporting_enabled"
        private const val KEY_ANALYTICS = "analytics_enabled"
    }
}
