/*
 * Declares suspending operations for handling an updated token and an incoming Firebase message.
 */
package de.tortanix.push.domain.repository

import com.google.firebase.messaging.RemoteMessage

public interface PushRepository {
    public suspend fun updateToken(token: String)
    public suspend fun onMessageReceived(message: RemoteMessage)
}
