/*
 * Extension helpers that convert between JSON and objects through Gson and run the onDeserialized
 * hook of Serializable results after each deserialization. For a Serializable value, its own hook
 * runs first. Then the hook of each field value that is itself Serializable runs, with the fields
 * found through ReflectionUtils.getAllFields. The list versions apply the same step to every
 * element.
 */
package de.tortanix.data.serialization

import com.google.gson.reflect.TypeToken
import de.tortanix.util.ReflectionUtils
import java.lang.reflect.Field
import java.lang.reflect.Type

object Json {

    fun Any.serialize(includeNulls: Boolean = true): String = Gson.serialize(this, includeNulls)

    inline fun <reified T : Any> ByteArray.deserialize(): T = String(this).deserialize<T>()

    /**
     * The type is T::class.java, so generic arguments of T are lost; for generic types pass a Type
     * from getTypeToken instead.
     */
    inline fun <reified T : Any> String.deserialize(): T = Gson.deserialize<T>(this, T::class.java).onDeserialized()

    fun <T> ByteArray.deserialize(type: Type): T = String(this).deserialize<T>(type)

    fun <T> String.deserialize(type: Type): T = Gson.deserialize<T>(this, type).onDeserialized()

    fun <T> deserializeList(source: String, type: Type): List<T>? = Gson.deserialize<List<T>>(source, type).onDeserialized()

    /**
     * Because the function is inline with a reified T, the anonymous TypeToken keeps the element
     * type of List<T> at runtime.
     */
    inline fun <reified T> String.deserializeList(): List<T>? = deserializeList(this, object: TypeToken<List<T>>() {}.type)

    inline fun <reified T> getListTypeToken(): Type = object: TypeToken<List<T>>() {}.type

    inline fun <reified T> getTypeToken(): Type = object: TypeToken<T>() {}.type


    fun String.toPrettyString(): String = Gson.parsePretty(this)

    /** For callers outside `with(Json)`: the same as value.serialize(includeNulls). */
    @JvmName("serializeValue")
    fun serialize(value: Any, includeNulls: Boolean = true): String = value.serialize(includeNulls)

    /** For callers outside `with(Json)`: the same as value.onDeserialized(). */
    @JvmName("onDeserializedValue")
    fun <T> onDeserialized(value: T): T = value.onDeserialized()

    @JvmName("onDeserializedListValue")
    fun <T> onDeserialized(value: List<T>?): List<T>? = value.onDeserialized()

    fun <T> T.onDeserialized(): T = also {
        if (it is Serializable) {
            it.onDeserialized()
            it.onDeserialized(with(ReflectionUtils) { it.getAllFields() })
        }
    }

    /**
     * A null list is returned as null; each element goes through the single-value step, so
     * non-Serializable elements pass unchanged.
     */
    fun <T> List<T>?.onDeserialized(): List<T>? = also { list ->
        list?.forEach { item ->
            item.onDeserialized()
        }
    }

    /** ruft [Serializable.onDeserialized] für alle Felder auf, die selbst [Serializable] sind */
    fun Serializable.onDeserialized(fields: List<Field>) {
        // Fields whose value is null or not Serializable are skipped. Each found value runs only
        // its own member hook, so the fields of its fields are not visited.
        fields.forEach { field ->
            with(ReflectionUtils) { this@onDeserialized.getValue(field) }?.let { if(it is Serializable) it.onDeserialized() }
        }
    }

    fun setDebug(debug: Boolean) {
        Gson.debug = debug
    }
}
