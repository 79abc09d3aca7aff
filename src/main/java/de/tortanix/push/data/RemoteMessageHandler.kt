/*
 * Handles an incoming push message. It first hands the raw message to the push repository, then
 * wraps the message's data map in a PushPayload and runs any sync or clear steps it names against
 * local data.
 */
package de.tortanix.push.data

import android.content.Context

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.qualifiers.ApplicationContext

import de.tortanix.push.data.payload.LocalDataManager
import de.tortanix.push.data.payload.PushPayload
import de.tortanix.push.domain.repository.PushRepository
import de.tortanix.push.feature.NotificationManagerOwner
import de.tortanix.push.feature.NotificationsChannels

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RemoteMessageHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pushProvider: PushRepository,
    private val localDataManager: LocalDataManager,
    channels: NotificationsChannels
) : NotificationManagerOwner(context) {
    /**
     * Channels are registered once, when this singleton is built, so they already exist before any
     * message is handled.
     */
    init {
        channels.register()
    }

    suspend fun onMessageReceived(message: RemoteMessage) {
        pushProvider.onMessageReceived(message)

        val payload = PushPayload(message.data)
        // A sync taken from the payload type and an explicit sync can both run for one message, in
        // this order; clear always runs after both.
        payload.type?.sync?.let { localDataManager.sync(it) }
        payload.sync?.let { localDataManager.sync(it) }
        payload.clear?.let { localDataManager.clear(it) }
    }
}
