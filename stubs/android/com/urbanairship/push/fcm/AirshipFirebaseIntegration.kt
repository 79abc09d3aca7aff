// Stand-in for the Airship SDK's com.urbanairship.push.fcm.AirshipFirebaseIntegration (not served by any
// registry): hands FCM tokens and messages to the push manager once the SDK has taken off.
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

object AirshipFirebaseIntegration {

    @JvmStatic
    fun processNewToken(context: Context, token: String) {
        if (UAirship.isFlying()) UAirship.shared().pushManager.pushToken = token
    }

    /**
     * A push that comes before takeoff is dropped. The future is done once the push is handled.
     */
    @JvmStatic
    fun processMessage(context: Context, message: RemoteMessage): Future<Void?> {
        if (UAirship.isFlying()) UAirship.shared().pushManager.onPushReceived(PushMessage(message.data))
        return CompletableFuture.completedFuture(null)
    }
}
