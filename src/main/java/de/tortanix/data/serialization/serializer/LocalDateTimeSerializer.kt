/*
 * Converts LocalDateTime values to and from JSON text for Gson. Writing uses the ISO local
 * date-time pattern, and reading returns the result of DateTimeUtils.parseDateTime unchanged.
 */
package de.tortanix.data.serialization.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import de.tortanix.util.DateTimeUtils
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Writes a LocalDateTime as ISO text; reads it back, null when the text does not parse.
 */
class LocalDateTimeSerializer : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    /**
     * No offset or zone is written, and seconds are always included: 5 March 2024 at 14:30 becomes
     * "2024-03-05T14:30:00".
     */
    override fun serialize(src: LocalDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime? =
        DateTimeUtils.parseDateTime(json.asString)
}
