/*
 * Persists the API access token, refresh token, device secret and device ID in one Preferences
 * DataStore taken from the application context. Tokens and the secret are saved as objects and
 * read back as stored strings, which Gson turns into objects that then pass through
 * Json.onDeserialized. The device ID is a plain string under a typed key, and a null ID removes
 * the entry.
 */
package de.tortanix.api.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.api.internal.security.DeviceSecret
import de.tortanix.api.internal.security.Token
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json
import de.tortanix.io.preferences.load
import de.tortanix.io.preferences.remove
import de.tortanix.io.preferences.save
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, every injected caller shares this instance and the same DataStore.
 */
@Singleton
class ApiPreferences @Inject constructor(@ApplicationContext context: Context) : SecretOwner {
    companion object {
        /**
         * The DataStore delegate uses this as its file name, so renaming it points to a new, empty
         * store.
         */
        const val PREFERENCES = "de.tortanix.api"

        /**
         * Key for the access token.
         */
        private const val KEY_ACCESS_TOKEN = "access_token"

        /**
         * Key for the refresh token.
         */
        private const val KEY_REFRESH_TOKEN = "refresh_token"

        /**
         * Key for the Device ID.
         */
        private const val KEY_DEVICE_ID = "device_id"

        /**
         * Key for the device secret.
         */
        private const val KEY_DEVICE_SECRET = "device_secret"
    }

    private val preferences: DataStore<Preferences> = context.apiPreferences

    /**
     * This key is built once, while the other keys are built on each call; keys with the same name
     * are equal.
     */
    private val deviceIdKey = stringPreferencesKey(KEY_DEVICE_ID)

    internal suspend fun getAccessToken(): Token? {
        // When nothing is stored, load gives null and the let block is skipped, so the result is
        // null.
        return preferences.load(stringPreferencesKey(KEY_ACCESS_TOKEN))?.let {
            Json.onDeserialized(Gson.deserialize<Token>(it, Token::class.java))
        }
    }

    internal suspend fun setAccessToken(accessToken: Token?) {
        // Whatever is written here must be readable by getAccessToken's Gson deserialization into
        // Token.
        preferences.save(KEY_ACCESS_TOKEN, accessToken)
    }

    internal suspend fun getRefreshToken(): Token? {
        return preferences.load(stringPreferencesKey(KEY_REFRESH_TOKEN))?.let {
            Json.onDeserialized(Gson.deserialize<Token>(it, Token::class.java))
        }
    }

    internal suspend fun setRefreshToken(refreshToken: Token?) {
        preferences.save(KEY_REFRESH_TOKEN, refreshToken)
    }

    /**
     * This is public through SecretOwner, so interface holders can read the secret but not set it.
     */
    override suspend fun getDeviceSecret(): DeviceSecret? {
        return preferences.load(stringPreferencesKey(KEY_DEVICE_SECRET))?.let {
            Json.onDeserialized(Gson.deserialize<DeviceSecret>(it, DeviceSecret::class.java))
        }
    }

    internal suspend fun setDeviceSecret(deviceSecret: DeviceSecret?) {
        preferences.save(KEY_DEVICE_SECRET, deviceSecret)
    }

    internal suspend fun getDeviceId(): String? {
        return preferences.load(deviceIdKey)
    }

    internal suspend fun setDeviceId(deviceId: String?) {
        // A null ID removes the key, so getDeviceId then returns null.
        if (deviceId != null) {
            preferences.save(deviceIdKey, deviceId)
        } else {
            preferences.remove(deviceIdKey)
        }
    }
}
