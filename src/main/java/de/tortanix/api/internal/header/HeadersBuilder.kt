/*
 * Wraps an OkHttp Headers.Builder and adds the authorization, language, device, location,
 * app-version and caller-supplied headers, then builds them. Device, location and app values are
 * comma-separated key="value" pairs. A null or unavailable source skips that header.
 */
package de.tortanix.api.internal.header

import android.content.Context
import de.tortanix.api.dto.DevicePlatformDto
import de.tortanix.api.dto.LocationDto
import de.tortanix.api.internal.data.DataVault
import de.tortanix.util.PackageUtils
import okhttp3.Headers
import java.util.Locale

internal class HeadersBuilder(private val builder: Headers.Builder = Headers.Builder()) {

    fun build(): Headers {
        return builder.build()
    }

    /**
     * Lets caller-supplied values contain non-ASCII characters, which plain add would reject.
     */
    private fun addHeaderUnsafeNonAscii(key: String, value: String) {
        builder.addUnsafeNonAscii(key, value)
    }

    /**
     * A null value adds nothing.
     */
    private fun addHeader(key: String, value: String?) {
        value?.let { builder.add(key, it) }
    }

    /**
     * add appends rather than replaces, so calling this twice yields two Authorization entries.
     */
    fun addAuthorization(authHeader: AuthorizationHeader) {
        builder.add(AuthorizationHeader.KEY, authHeader.value)
    }

    fun addLanguage(language: String = Locale.getDefault().language) {
        addHeader(Key.ACCEPT_LANGUAGE, language)
    }

    /**
     * Nothing is added until the vault reports a registered device.
     */
    suspend fun addDevice(dataVault: DataVault) {
        if (dataVault.isDeviceRegistered()) {
            val payload = getDeviceHeaderPayload(dataVault)
            addHeader(Key.DEVICE, payload)
        }
    }

    /**
     * Reads the fields from dataVault.device. Name is always null and so becomes an empty string,
     * and registration_id comes from getDeviceId.
     */
    private suspend fun getDeviceHeaderPayload(dataVault: DataVault) : String {
        with(dataVault.device) {
            return getDeviceHeaderPayload(
                id = id,
                manufacturer = manufacturer,
                model = model,
                os = os,
                osVersion = osVersion,
                language = language,
                deviceTimeUtc = timeUtc,
                name = null,
                registrationId = dataVault.getDeviceId()
            )
        }
    }

    /**
     * Null optional fields are written as "" so every key is always present. Values are inserted
     * as-is inside the quotes.
     */
    private fun getDeviceHeaderPayload(
        id: String,
        manufacturer: String,
        model: String,
        os: String,
        osVersion: String,
        language: String?,
        deviceTimeUtc: String?,
        name: String?,
        registrationId: String?
        ): String {
        return StringBuilder()
            .append("id=\"$id\"").append(",")
            .append("manufacturer=\"$manufacturer\"").append(",")
            .append("model=\"$model\"").append(",")
            .append("os=\"$os\"").append(",")
            .append("os_version=\"$osVersion\"").append(",")
            .append("language=\"${language ?: ""}\"").append(",")
            .append("device_time_utc=\"${deviceTimeUtc ?: ""}\"").append(",")
            .append("name=\"${name ?: ""}\"").append(",")
            .append("registration_id=\"${registrationId ?: ""}\"")
            .toString()
    }

    /**
     * For latitude 52.5 and longitude 13.4 this gives lat="52.5",lng="13.4". A null location adds
     * no header.
     */
    fun addLocation(location: LocationDto?) {
        location?.let {
            val value = StringBuilder()
                .append("lat=\"${it.latitude}\"").append(",")
                .append("lng=\"${it.longitude}\"")
                .toString()

            builder.add(Key.LOCATION, value)
        }
    }

    /**
     * Records the Android platform and the manifest version code read through PackageUtils.
     */
    fun addAppVersion(context: Context) {
        val value = StringBuilder("platform=\"${DevicePlatformDto.ANDROID}\"")
            .append(",")
            .append("version=\"${with(PackageUtils) { context.getManifestVersionCode() }}\"")
            .toString()

        builder.add(Key.APP, value)
    }

    /**
     * Entries with null values are skipped, and entries are added in the map's iteration order.
     */
    fun addAdditionalHeaders(headers: Map<String, String>) {
        for (key in headers.keys) {
            headers[key]?.let {
                addHeaderUnsafeNonAscii(key, it)
            }
        }
    }

    object Key {
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val DEVICE = "Device"
        const val LOCATION = "Location"
        const val APP = "App"
    }
}
