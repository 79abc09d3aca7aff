/*
 * Keeps the push token, the push id and the user's notification on/off choice in a DataStore, and
 * reports whether notifications are in effect. The token and id setters save a non-null value and
 * remove the key on null. The on/off flag is cached in a StateFlow that starts as null and is
 * filled by the setter or by the first read from the store. Reading the flag first checks the
 * notification permission and returns false without it.
 */
package de.tortanix.push.data.preferences

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.io.preferences.preferences
import de.tortanix.io.preferences.load
import de.tortanix.io.preferences.remove
import de.tortanix.io.preferences.save
import de.tortanix.log.logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One shared instance means every caller sees the same cached flag in isEnabled.
 */
@Singleton
class PushPreferences @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val log by logger()

    companion object {
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val KEY_PUSH_ID = "push_id"
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
    }

    /**
     * Null means neither set nor loaded yet, so observers see null until the first
     * getNotificationsEnabled or setNotificationsEnabled call.
     */
    private val _isEnabled = MutableStateFlow<Boolean?>(null)
    val isEnabled: StateFlow<Boolean?> = _isEnabled.asStateFlow()

    private val preferences: DataStore<Preferences> = context.preferences
    private val fcmTokenKey = stringPreferencesKey(KEY_FCM_TOKEN)
    private val pushIdKey = stringPreferencesKey(KEY_PUSH_ID)
    private val notificationsEnabledKey =
        booleanPreferencesKey(KEY_NOTIFICATIONS_ENABLED)

    suspend fun getToken(): String? = preferences.load(fcmTokenKey)

    suspend fun setToken(fcmToken: String?) {
        if (fcmToken != null) {
            preferences.save(fcmTokenKey, fcmToken)
        } else {
            preferences.remove(fcmTokenKey)
        }
    }

    suspend fun getPushId(): String? = preferences.load(pushIdKey)

    suspend fun setPushId(pushId: String?) {
        if (pushId != null) {
            preferences.save(pushIdKey, pushId)
        } else {
            preferences.remove(pushIdKey)
        }
    }

    suspend fun setNotificationsEnabled(enable: Boolean) {
        // The cache is set before the save, so readers get the new value even while the save is
        // still suspended.
        _isEnabled.value = enable
        preferences.save(notificationsEnabledKey, enable)
    }

    /**
     * A stored true still gives false without the permission, and this path leaves the cache as it
     * is.
     */
    suspend fun getNotificationsEnabled(defaultValue: Boolean): Boolean =
        if (hasPermissions()) {
            getPreferenceEnabled(defaultValue)
        } else {
            false
        }

    private suspend fun getPreferenceEnabled(defaultValue: Boolean): Boolean {
        // A cached value is returned as is, without reading the store again
        _isEnabled.value?.let { return it }
        // With nothing stored, the default is cached too, so a first call with true fixes later
        // results at true, whatever default later calls pass.
        return (preferences.load(notificationsEnabledKey) ?: defaultValue)
            .also {
                _isEnabled.value = it
                log.debug { "Notifications enabled: $it" }
            }
    }

    /**
     * Below API 33 there is no runtime notification permission, so the check counts as granted
     * there.
     */
    private fun hasPermissions() =
        (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ).also {
            log.debug { "Permissions granted: $it" }
        }
}
