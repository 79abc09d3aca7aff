/*
 * Handles FCM tokens and messages as the PushRepository. Tokens go straight to the Airship
 * Firebase integration. Messages marked as Airship pushes go to the SDK. Any other message is
 * mapped to the app's notification model and posted directly, and tapping it brings MainActivity
 * to the front.
 */
package de.tortanix.external.airship

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.app.MainActivity
import de.tortanix.push.data.mapper.RemoteMessageMapper
import de.tortanix.push.domain.repository.PushRepository
import de.tortanix.push.feature.NotificationDispatcher
import javax.inject.Inject

class AirshipPushProvider @Inject constructor(@ApplicationContext private val context: Context) : PushRepository {

    override suspend fun updateToken(token: String) {
        AirshipFirebaseIntegration.processNewToken(context, token)
    }

    override suspend fun onMessageReceived(message: RemoteMessage) {
        // Only messages that isFromAirship accepts reach the SDK, and everything else takes the
        // manual path below.
        if (message.isFromAirship()) {
            AirshipFirebaseIntegration.processMessage(context, message)!!
        } else {
            // The dispatcher is the Context for mapping, the PendingIntent and resource lookup,
            // and it also supplies the NotificationManager.
            val dispatcher = NotificationDispatcher(context)
            val notification = with(RemoteMessageMapper) { message.toNotification(dispatcher.context) }
            // Tapping the notification brings the app's main screen to the front
            val intent = Intent(dispatcher.applicationContext, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // FLAG_IMMUTABLE is needed on recent Android versions, and FLAG_ONE_SHOT lets the
            // intent fire only once.
            val pendingIntent = PendingIntent.getActivity(
                dispatcher,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )
            // The channel comes from the mapped notification, so posting depends on that channel
            // existing.
            val builder = NotificationCompat.Builder(dispatcher.applicationContext, notification.channel.id).apply {
                setSmallIcon(notification.icon)
                setLargeIcon(BitmapFactory.decodeResource(dispatcher.resources, notification.icon))
                setColor(notification.color)
                setContentTitle(notification.title)
                setContentText(notification.message)
                setAutoCancel(true)
                setOnlyAlertOnce(true)
                setContentIntent(pendingIntent)
            }
            // A new id per notification, so a new one never replaces (and silences) the previous one.
            dispatcher.notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }
}
