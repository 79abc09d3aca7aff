// Stand-in for the Airship SDK's com.urbanairship.json.JsonValue (not served by any registry): a JSON
// value made from a string, number, boolean, null, collection or map.
package com.urbanairship.json

class JsonValue private constructor(val value: Any?) {

    override fun equals(other: Any?) = other is JsonValue && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = value.toString()

    companion object {
        @JvmStatic
        fun wrap(value: Any?): JsonValue = when (value) {
            null, is String, is Boolean, is Number -> JsonValue(value)
            is JsonValue -> value
            is Char, is Enum<*> -> JsonValue(value.toString())
            is Collection<*> -> JsonValue(value.map { wrap(it) })
            is Array<*> -> JsonValue(value.map { wrap(it) })
            is Map<*, *> -> JsonValue(value.entries.associate { (k, v) -> k.toString() to wrap(v) })
            else -> throw IllegalArgumentException("Not a JSON value: ${value.javaClass.name}")
        }
    }
}
