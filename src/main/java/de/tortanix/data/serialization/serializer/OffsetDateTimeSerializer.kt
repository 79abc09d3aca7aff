/*
 * Converts OffsetDateTime values to and from JSON text for Gson, writing with the ISO offset
 * pattern and reading through DateTimeUtils.parseOffsetDateTime.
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
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Writes a OffsetDateTime as ISO text; reads it back, null when the text does not parse.
 */
class OffsetDateTimeSerializer : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {

    /**
     * The offset stays in the text: 14:30 at +01:00 on 5 March 2024 becomes
     * "2024-03-05T14:30:00+01:00", and a zero offset is written as Z.
     */
    override fun serialize(src: OffsetDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OffsetDateTime? =
        DateTimeUtils.parseOffsetDateTime(json.asString)
}
