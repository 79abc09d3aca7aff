/*
 * Maps an incoming Firebase RemoteMessage to the app's Notification model.
 */
package de.tortanix.push.data.mapper

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import de.tortanix.notification.feature.R
import de.tortanix.push.domain.model.Notification
import de.tortanix.push.feature.NotificationChannel
import de.tortanix.ui.getColorInt

internal object RemoteMessageMapper {

    /**
     * Title and message stay null when the message has no notification part, while icon, color and
     * the Default channel are always set.
     */
    fun RemoteMessage.toNotification(context: Context): Notification = Notification(
        title = notification?.title,
        message = notification?.body,
        icon = R.drawable.ic_notification,
        color = context.getColorInt(R.color.primary),
        channel = NotificationChannel.Default,
    )
}
