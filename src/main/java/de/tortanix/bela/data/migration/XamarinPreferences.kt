/*
 * Reads values from a named SharedPreferences file in which each value is expected to be stored as
 * a string, and converts them to Boolean, Int or unquoted String. Each read and the clear
 * operation run inside lock, so calls through the same instance are serialized on one Mutex. The
 * typed getters all go through getStringInternal, which logs each loaded value. A missing,
 * unparsable or non-string entry falls back to the caller's default or null.
 */
package de.tortanix.bela.data.migration

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@XamarinMigration
internal abstract class XamarinPreferences(
    context: Context,
    private val preferencesId: String
) : ContextWrapper(context) {

    protected val log: LoggerDelegate by logger()

    /**
     * Open, so a subclass can supply a different Mutex. Otherwise each instance has its own lock,
     * and serialization holds only within that instance.
     */
    protected open val mutex: Mutex = Mutex()

    protected val sharedPreferences: SharedPreferences
        get() = getSharedPreferences(preferencesId, Context.MODE_PRIVATE)

    fun discover() {
        log.debug { "Discover: $preferencesId=${sharedPreferences.all}" }
    }

    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // The strict parse accepts only the exact text "true" or "false". A value such as "True"
        // yields defaultValue.
        return getStringInternal(key)?.toBooleanStrictOrNull() ?: defaultValue
    }

    suspend fun getInt(key: String, defaultValue: Int): Int {
        return getStringInternal(key)?.toIntOrNull() ?: defaultValue
    }

    suspend fun getString(key: String): String? {
        val value = getStringInternal(key) ?: return null
        // Values wrapped in double quotes are returned without them.
        return if (value.startsWith("\"") && value.endsWith("\"")) {
            // For example, the stored text "\"abc\"" becomes abc.
            value.substring(1, value.length - 1)
        } else {
            value
        }
    }

    suspend fun clear() {
        lock {
            sharedPreferences.edit().clear().apply()
        }
    }

    private suspend fun getStringInternal(key: String): String? {
        return lock {
            val value = try {
                sharedPreferences.getString(key, null)
            } catch (e: ClassCastException) {
                log.info(e)
                null
            }
            log.debug { "Loaded: $preferencesId: $key=$value" }
            value
        }
    }

    /**
     * The return inside withLock hands the action's result straight out of lock. This works
     * because withLock is inline.
     */
    protected suspend inline fun <T> lock(action: () -> T): T {
        log.verbose { "Try to access file storage (locked=${mutex.isLocked})." }
        mutex.withLock {
            log.verbose { "Access granted: Lock file storage." }
            val result = action()
            log.verbose { "Work finished: Unlock file storage." }
            return result
        }
    }
}
