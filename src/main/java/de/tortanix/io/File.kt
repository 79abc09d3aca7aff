/*
 * Wraps one typed entry of a FileStorage in an optional in-memory copy that is exposed as a
 * StateFlow. load returns the cached value when caching is on and a value is present; otherwise it
 * reads from storage and caches the result. save updates the cache before writing, and delete
 * clears it before removing.
 */
package de.tortanix.io

import java.lang.reflect.Type

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class File<T>(private val storage: FileStorage, private val fileName: String, private val type: Type) {

    var cacheEnabled = true

    private val _cache = MutableStateFlow<T?>(null)
    val cache: StateFlow<T?> = _cache.asStateFlow()

    private inline fun <R> withCache(action: (MutableStateFlow<T?>) -> R): R =
            action(_cache)

    private fun updateCache(data: T?) {
        // Turning cacheEnabled off only stops new writes; a value already cached stays until
        // clearCache.
        if (cacheEnabled) withCache {
            while (!it.compareAndSet(it.value, data));
        }
    }

    fun clearCache() {
        withCache {
            while (!it.compareAndSet(it.value, null));
        }
    }

    suspend fun getFile(): java.io.File? = storage.getFile(fileName)

    suspend fun load(name: String): T? = withCache {
        if (cacheEnabled && it.value != null)
            return@withCache it.value
        val cache = storage.load<T>(name, type)
        updateCache(cache)
        return cache
    }

    suspend fun save(name: String, data: T) {
        updateCache(data)
        storage.save(name, data)
    }

    suspend fun delete(name: String): Boolean {
        updateCache(null)
        return storage.delete(name)
    }

}
