package de.tortanix.io.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * An instance of [DataStore] that is used for storing preferences across the application.
 */
internal val Context.preferences by preferencesDataStore(Constants.PREFERENCES)


/**
 * Loads a strongly typed preference value that is associated to its [key] or simply `null` if no
 * value for [key] exists in the preferences file.
 */
internal suspend fun <T> DataStore<Preferences>.load(key: Preferences.Key<T>): T? =
    withContext(Dispatchers.IO) { data.first()[key] }


/**
 * Loads a serializable value of generic type [T].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> DataStore<Preferences>.loadSerializable(key: String): T? {
    // Serializable values sit under a plain string key, so a string preference of the same name is
    // the same entry.
    val value = load(stringPreferencesKey(key))
    return value?.let {
        // The full type of T, including its type arguments, reaches the deserializer.
        val type: Type = typeOf<T>().javaType
        Json.onDeserialized(Gson.deserialize<T>(it, type))
    }
}


/**
 * Saves the [value] of a strongly typed preference associated to the given [key].
 */
internal suspend fun <T> DataStore<Preferences>.save(key: Preferences.Key<T>, value: T): Preferences =
    withContext(Dispatchers.IO) {
        // edit applies the change atomically and returns the resulting snapshot.
        edit { it[key] = value }
    }


/**
 * Saves the serializable [data] of a given [key] in the preferences file.
 */
internal suspend fun DataStore<Preferences>.save(key: String, data: Any?) {
    // A null value deletes the key rather than storing anything, so loading it later returns null.
    when (data != null) {
        true -> save(stringPreferencesKey(key), Json.serialize(data))
        else -> remove(stringPreferencesKey(key))
    }
}


/**
 * Removes a strongly typed preference from the local preferences.
 */
internal suspend fun <T> DataStore<Preferences>.remove(key: Preferences.Key<T>): Preferences =
    withContext(Dispatchers.IO) {
        edit { it.remove(key) }
    }


/**
 * Clears the local preferences.
 */
internal suspend fun DataStore<Preferences>.clear(): Preferences =
    withContext(Dispatchers.IO) {
        // Removes every key in this store, serializable entries included.
        edit { it.clear() }
    }
