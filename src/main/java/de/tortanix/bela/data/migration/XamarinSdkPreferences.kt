/*
 * Exposes the token, device secret, registration id and push id stored in the "SDK" preferences
 * file. It reads them through the base class's quote-stripping getString. The token is stored as
 * JSON text: it is deserialized into a TokenDto with Gson and then passed through
 * Json.onDeserialized.
 */
package de.tortanix.bela.data.migration

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import de.tortanix.api.dto.TokenDto
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json

import javax.inject.Inject

@XamarinMigration
internal class XamarinSdkPreferences @Inject constructor(
    @ApplicationContext context: Context
) : XamarinPreferences(context, ID) {

    companion object {
        private const val ID = "SDK"

        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_DEVICE_SECRET = "device_secret"
        private const val KEY_REGISTRATION_ID = "device_registration_id"
        private const val KEY_PUSH_ID = "push_id"
    }

    suspend fun getToken(): TokenDto? {
        // A missing key returns null without attempting deserialization.
        return getString(KEY_ACCESS_TOKEN)?.let {
            Json.onDeserialized<TokenDto>(Gson.deserialize(it, TokenDto::class.java))
        }
    }

    suspend fun getDeviceSecret(): String? {
        return getString(KEY_DEVICE_SECRET)
    }

    suspend fun getRegistrationId(): String? {
        return getString(KEY_REGISTRATION_ID)
    }

    suspend fun getPushId(): String? {
        return getString(KEY_PUSH_ID)
    }
}
