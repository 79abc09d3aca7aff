/*
 * Fills ClientDevice from the Android ID, Build constants and the default locale.
 */
package de.tortanix.api

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.util.DeviceUtils
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class ClientDeviceImpl @Inject constructor(
    @param:ApplicationContext val context: Context,
) : ClientDevice {
    /**
     * Identity and platform values are read once at construction, while timeUtc and language below
     * are recomputed on every read.
     */
    override val id: String = DeviceUtils.getAndroidId(context)
    override val manufacturer: String = Build.MANUFACTURER
    override val model: String = Build.MODEL
    override val os: String = OperatingSystem.ANDROID.value
    override val osVersion: String = Build.VERSION.RELEASE
    /**
     * Formats the current time in the system default offset as an ISO date-time string, with the
     * offset included.
     */
    override val timeUtc: String
        get() = OffsetDateTime
            .now()
            .format(DateTimeFormatter.ISO_DATE_TIME)
    override val language: String
        get() = Locale
            .getDefault()
            .toString()

    enum class OperatingSystem(val value: String) {
        ANDROID("Android")
    }
}
