package de.tortanix.push.feature

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * A Context that holds the system NotificationManager for posting notifications and registering
 * channels.
 */
internal open class NotificationManagerOwner @Inject constructor(
    @ApplicationContext context: Context
) : ContextWrapper(context) {

    val notificationManager: NotificationManager
        get() = getSystemService(NotificationManager::class.java)
}
