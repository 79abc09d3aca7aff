/*
 * Card storage on the device, created by injection with no arguments, that implements both the
 * LocalDataSource and CardDataSource contracts.
 */
package de.tortanix.wallet.data.datasource.card

import de.tortanix.data.LocalDataSource
import javax.inject.Inject
import kotlin.time.Duration

class CardLocalDataSource @Inject constructor() : LocalDataSource, CardDataSource {

    override val expirationInterval: Duration
        get() {
            TODO("Not yet implemented")
        }

    override suspend fun clear() {
        TODO("Not yet implemented")
    }

    override suspend fun lastModified(): Long {
        TODO("Not yet implemented")
    }
}
