/*
 * Registers every NotificationChannel with the system notification manager on Android O and later,
 * where channels exist; on older versions register does nothing. Each channel's display text is
 * resolved against the application resources at registration time. Every channel is created with
 * lights, vibration and badges enabled.
 */
package de.tortanix.push.feature

import android.app.NotificationManager
import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import android.app.NotificationChannel as AndroidNotificationChannel

@Singleton
internal class NotificationsChannels @Inject constructor(
    @ApplicationContext private val context: Context
) : NotificationManagerOwner(context) {

    fun register() {
        val manager = notificationManager

        // The version check guards the calls to the O-only helpers, so below O the list is never
        // built.
        if (VERSION_CODES.O <= VERSION.SDK_INT)
            channels().forEach { channel ->
                manager.register(channel)
            }
    }

    @RequiresApi(VERSION_CODES.O)
    private fun channels() = listOf(
        NotificationChannel.Default,
        NotificationChannel.Customer,
        NotificationChannel.Offers,
        NotificationChannel.Coupons,
        NotificationChannel.News,
        NotificationChannel.Recipes,
        NotificationChannel.Campaigns
    )

    @RequiresApi(VERSION_CODES.O)
    private fun NotificationManager.register(channel: NotificationChannel) {
        // Creating a channel whose id already exists only refreshes its name, and the system keeps
        // the earlier importance and settings.
        AndroidNotificationChannel(
            channel.id,
            channel.text.toString(context.resources),
            channel.importance
        ).apply {
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
        }.let(::createNotificationChannel)
    }
}
