/*
 * Contract for wallet settings and for the supported payment methods. Both are read through Flows
 * of Outcome that end in the value or an Error.
 */
package de.tortanix.wallet.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import de.tortanix.wallet.domain.model.Settings
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import kotlinx.coroutines.flow.Flow

interface WalletSettingsRepository: Repository, RemoteDataRepository, LocalDataRepository {
    /**
     * The result is a single Settings object, not a list.
     */
    suspend fun getSettings(
        request: Request
    ): Flow<Outcome<Settings, Error>>

    /**
     * Finds one supported payment method by code, which is passed in a RequestById, as the
     * getByCode calls in the other repositories do.
     */
    suspend fun getSupportedPaymentMethodByCode(
        request: RequestById
    ): Flow<Outcome<SupportedPaymentMethod, Error>>

}
