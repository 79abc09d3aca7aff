// Stand-in for the Airship SDK's com.urbanairship.analytics.CustomEvent (not served by any registry): a
// named event with its properties.
package com.urbanairship.analytics

import com.urbanairship.json.JsonValue

class CustomEvent private constructor(
    val eventName: String,
    val properties: Map<String, JsonValue>,
) {

    class Builder internal constructor(private val eventName: String) {
        private val properties = linkedMapOf<String, JsonValue>()

        fun addProperty(name: String, value: JsonValue) = apply { properties[name] = value }

        fun build() = CustomEvent(eventName, properties.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String) = Builder(eventName)
    }
}
