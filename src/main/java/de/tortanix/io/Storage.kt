/*
 * Declares suspending save, load by reflective Type, delete and clear, each keyed by name.
 */
package de.tortanix.io

import java.lang.reflect.Type

interface Storage {
    suspend fun <T> save(name: String, data: T?)
    suspend fun <T> load(name: String, type: Type): T?
    suspend fun delete(name: String): Boolean
    suspend fun clear(): Boolean
}
