/*
 * Reads the type, clear and sync entries from a push message's data map. Each field is null when
 * its key is missing or its value is not recognised.
 */
package de.tortanix.push.data.payload

internal class PushPayload(payload: Map<String, String>) {

    val type = PushPayloadType.parse(payload[KEY_TYPE])

    val clear = PushDataType.parse(payload[KEY_CLEAR])

    val sync = PushDataType.parse(payload[KEY_SYNC])

    companion object {

        private const val KEY_SYNC = "sync"

        private const val KEY_CLEAR = "clear"

        private const val KEY_TYPE = "type"
    }
}
