/*
 * Carries a notification's optional title and message, its icon and color values, and the channel
 * it is posted to.
 */
package de.tortanix.push.domain.model

import de.tortanix.push.feature.NotificationChannel

internal data class Notification(
    val title: String?,
    val message: String?,
    val icon: Int,
    val color: Int,
    val channel: NotificationChannel,
)
