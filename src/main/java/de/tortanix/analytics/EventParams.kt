/*
 * Holds the optional fields an analytics event may carry and flattens them through asMap into a
 * string-keyed map, with the companion constants as keys.
 */
package de.tortanix.analytics

import java.util.HashMap

data class EventParams(
    val value: Any? = null,
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val type: String? = null,
    val enable: Boolean? = null,
    val cancel: Boolean? = null
) {

    companion object {
        const val VALUE = "value"
        const val ID = "id"
        const val NAME = "name"
        const val CODE = "code"
        const val TYPE = "type"
        const val ENABLE = "enable"
    }

}

/**
 * Only non-null fields become entries, so empty params give an empty map; value and enable are
 * stored as strings, e.g. value = 3, enable = false gives {value="3", enable="false"}.
 */
fun EventParams.asMap(): Map<String, Any> {
    val map = HashMap<String, Any>()
    map.putIfNotNull(EventParams.VALUE, value?.toString())
    map.putIfNotNull(EventParams.ID, id)
    map.putIfNotNull(EventParams.NAME, name)
    map.putIfNotNull(EventParams.CODE, code)
    map.putIfNotNull(EventParams.TYPE, type)
    map.putIfNotNull(EventParams.ENABLE, enable?.toString())
    return map
}

private fun HashMap<String, Any>.putIfNotNull(key: String, value: Any?) {
    value?.let { put(key, it) }
}
