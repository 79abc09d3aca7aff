/*
 * Contract for clearing data held locally, with a single suspend operation.
 */
package de.tortanix.repository

interface LocalDataRepository {

    suspend fun clear()

}
