/*
 * Converts LocalDate values to and from JSON text for Gson. Writing uses the fixed ISO date
 * pattern, while reading hands the text to DateTimeUtils' date-time parser and keeps only the date
 * part of its result.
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Writes a LocalDate as ISO text; reads it back, null when the text does not parse.
 */
class LocalDateSerializer : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    /**
     * For example, 5 March 2024 is written as the JSON string "2024-03-05".
     */
    override fun serialize(src: LocalDate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.format(DateTimeFormatter.ISO_LOCAL_DATE))

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate? =
        DateTimeUtils.parseDateTime(json.asString)?.toLocalDate()
}
