// Stand-in for the Airship SDK's com.urbanairship.channel.AirshipChannel (not served by any registry): the
// device's channel id, made once and kept in the app's preferences (the SDK gets it from its server).
package com.urbanairship.channel

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

class AirshipChannel internal constructor(context: Context) {

    fun interface AirshipChannelListener {
        fun onChannelCreated(channelId: String)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<AirshipChannelListener>()

    private val preferences = context.getSharedPreferences("com.urbanairship.channel", Context.MODE_PRIVATE)

    var id: String? = preferences.getString(KEY_ID, null)
        private set

    init {
        if (id == null) {
            // The id is created after takeoff, so listeners added when the SDK is ready hear of it.
            Handler(Looper.getMainLooper()).post { create() }
        }
    }

    fun addChannelListener(listener: AirshipChannelListener) {
        listeners.add(listener)
    }

    private fun create() {
        if (id != null) return
        val channelId = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_ID, channelId).apply()
        id = channelId
        listeners.forEach { it.onChannelCreated(channelId) }
    }

    private companion object {
        const val KEY_ID = "channel_id"
    }
}
