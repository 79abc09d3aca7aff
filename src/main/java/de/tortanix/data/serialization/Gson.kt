/*
 * Converts JSON text to objects, objects to JSON, and JSON to indented text, building a new Gson
 * instance for each call. Each instance writes only fields that carry @SerializedName. It also
 * uses the registered adapters for LocalDate, LocalDateTime and OffsetDateTime. One debug flag is
 * shared by all callers of this object and logs the input and output of each conversion.
 */
package de.tortanix.data.serialization

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import de.tortanix.data.serialization.serializer.LocalDateSerializer
import de.tortanix.data.serialization.serializer.LocalDateTimeSerializer
import de.tortanix.data.serialization.serializer.OffsetDateTimeSerializer
import de.tortanix.log.logger
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

object Gson {

    private val log by logger()

    /**
     * When true, each serialize and deserialize call logs its source and its result at debug
     * level; Json.setDebug sets it.
     */
    var debug = false

    private val EXCLUSION_STRATEGY = object: ExclusionStrategy {
        // Only annotated fields are written; reading still fills unannotated fields because the
        // strategy is added for serialization only.
        override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(SerializedName::class.java) == null
        override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
    }
    
    fun <T> deserialize(source: String, type: Type): T {
        if (debug) log.debug { "Deserialize: $source" }
        val result = getInstance().fromJson<T>(source, type)
        if (debug) log.debug { "Deserialized: $result" }
        return result
    }

    /**
     * asJsonObject throws when the top-level JSON is an array or a primitive, so only objects can
     * be pretty-printed.
     */
    fun parsePretty(source: String): String =
        getInstance(pretty = true).toJson(JsonParser.parseString(source).asJsonObject)

    fun serialize(source: Any, includeNulls: Boolean): String {
        if (debug) log.debug { "Serialize: $source" }
        val result = getInstance(serializeNulls = includeNulls).toJson(source)
        if (debug) log.debug { "Serialized: $result" }
        return result
    }

    private fun getInstance(serializeNulls: Boolean = false, pretty: Boolean = false): com.google.gson.Gson = GsonBuilder().apply {
        if (serializeNulls) serializeNulls()
        if (pretty) setPrettyPrinting()
        addSerializationExclusionStrategy(EXCLUSION_STRATEGY)
        registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeSerializer())
        registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeSerializer())
    }.create()
}
