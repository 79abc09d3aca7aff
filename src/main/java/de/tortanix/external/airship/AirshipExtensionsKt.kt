/*
 * Tells whether an FCM message is an Airship push by wrapping its data map in PushMessage.
 */
@file:JvmName("AirshipExtensionsKt")

package de.tortanix.external.airship

import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.PushMessage

fun RemoteMessage.isFromAirship(): Boolean = run {
    val data: Map<String, String> = data
    PushMessage(data).isAirshipPush
}
