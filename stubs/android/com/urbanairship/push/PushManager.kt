// Stand-in for the Airship SDK's com.urbanairship.push.PushManager (not served by any registry): takes the
// pushes the FCM integration hands over, puts their message-center message in the inbox, shows the alert
// when the user enabled notifications, and tells the push listeners.
package com.urbanairship.push

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.messagecenter.MessageCenter

class PushManager internal constructor(
    private val context: Context,
    private val configOptions: AirshipConfigOptions,
) {

    fun interface PushListener {
        fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<PushListener>()

    private var notificationId = 0

    private var userNotificationsEnabled = false

    var pushToken: String? = null
        internal set

    fun setUserNotificationsEnabled(enabled: Boolean) {
        userNotificationsEnabled = enabled
    }

    fun addPushListener(listener: PushListener) {
        listeners.add(listener)
    }

    internal fun onPushReceived(message: PushMessage) {
        message.richPushMessageId?.let { id ->
            MessageCenter.shared().inbox.addMessage(id, message.title ?: message.alert.orEmpty(), message.alert.orEmpty())
        }
        val posted = userNotificationsEnabled && message.alert != null && postNotification(message)
        listeners.forEach { it.onPushReceived(message, posted) }
    }

    private fun postNotification(message: PushMessage): Boolean {
        // Without a configured notification channel, this stub posts nothing and reports the push
        // as not posted. Airship instead falls back to its own default channel.
        val channel = configOptions.notificationChannel ?: return false
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(configOptions.notificationIcon)
            .setColor(configOptions.notificationAccentColor)
            .setContentTitle(message.title)
            .setContentText(message.alert)
            .setAutoCancel(true)
            .build()
        context.getSystemService(NotificationManager::class.java).notify(++notificationId, notification)
        return true
    }
}
