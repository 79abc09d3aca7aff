package de.tortanix.app

import android.content.Context
import backend.Backend
import de.tortanix.api.ApiClient
import de.tortanix.api.ClientDeviceImpl
import de.tortanix.api.Config
import de.tortanix.api.internal.ApiPreferences
import de.tortanix.api.internal.data.DataVault
import de.tortanix.bela.R
import kotlinx.coroutines.runBlocking

/**
 * The app's API client against [backend] with the app's key and secret. The stored registration outlives a test,
 * so the vault starts empty and the first call registers the device anew with this backend.
 */
fun standInClient(context: Context, backend: Backend): ApiClient {
    val config = object : Config {
        override val url = backend.url()
        override val apiKey: String = context.getString(R.string.cfg_api_key)
        override val secret: String = context.getString(R.string.cfg_secret)
        override val additionalHeaders = emptyMap<String, String>()
    }
    return ApiClient(context, config, DataVault(ClientDeviceImpl(context), ApiPreferences(context)).apply { runBlocking { reset() } })
}
