/*
 * Declares one suspending clear operation for whatever holds cached data.
 */
package de.tortanix.io

interface CacheRepository {
    suspend fun clear()
}
