/*
 * Builds and posts a system notification that opens a chosen activity when tapped. The
 * RemoteMessage overload maps the message to a Notification and delegates to the Notification
 * overload. That overload creates the pending intent, builds the notification on the
 * notification's channel id and posts it through the inherited notificationManager. Both overloads
 * are inline with a reified activity type, and context is published so the inlined bodies can
 * reach it.
 */
package de.tortanix.push.feature

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.push.data.mapper.RemoteMessageMapper.toNotification
import de.tortanix.push.domain.model.Notification
import javax.inject.Inject

internal class NotificationDispatcher @Inject constructor(
    @ApplicationContext @PublishedApi internal val context: Context
) : NotificationManagerOwner(context) {

    inline fun <reified T : Activity> dispatch(
        remoteMessage: RemoteMessage
    ) {
        dispatch<T>(
            notification = remoteMessage.toNotification(context)
        )
    }

    inline fun <reified T : Activity> dispatch(
        notification: Notification
    ) = with(notification) {
        // Inside with(notification), applicationContext and resources resolve to the dispatcher
        // itself, which also serves as the Context for the pending intent.
        val intent = Intent(applicationContext, T::class.java)
        // With CLEAR_TOP, an existing instance of the activity is brought forward by clearing the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingIntent = PendingIntent.getActivity(
            this@NotificationDispatcher,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The icon value serves both as the small icon resource and as the source decoded into the
        // large bitmap.
        NotificationCompat.Builder(applicationContext, channel.id)
            .setSmallIcon(icon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, icon))
            .setColor(color)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .let { builder ->
                notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
            }
    }
}
