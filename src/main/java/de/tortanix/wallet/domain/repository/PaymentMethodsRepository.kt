/*
 * Declares the contract for a user's payment methods: an observable current list plus suspend
 * calls that add, update, delete, activate SEPA for, and look up methods. Every call returns a
 * Flow of Outcome, so callers collect results that carry either the contract's success type or an
 * Error. It also takes on the auth, local-data and remote-data repository contracts.
 */
package de.tortanix.wallet.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.repository.AuthRepository
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PaymentMethodsRepository: AuthRepository, LocalDataRepository, RemoteDataRepository {
    /**
     * The user's payment methods as a StateFlow, which always holds a current value, so a new
     * collector gets the latest list at once.
     */
    val paymentMethodsState: StateFlow<List<UserPaymentMethod>>

    suspend fun add(
        request: UserPaymentMethodContracts.AddPaymentMethod.Request
    ): Flow<Outcome<UserPaymentMethodContracts.AddPaymentMethod.Success, Error>>

    suspend fun update(
        request: UserPaymentMethodContracts.UpdatePaymentMethod.Request
    ): Flow<Outcome<UserPaymentMethodContracts.UpdatePaymentMethod.Success, Error>>

    suspend fun delete(
        request: UserPaymentMethodContracts.DeletePaymentMethod.Request
    ): Flow<Outcome<UserPaymentMethodContracts.DeletePaymentMethod.Success, Error>>

    suspend fun activate(
        request: UserSepaContracts.ActivateSepa.Request
    ): Flow<Outcome<UserSepaContracts.ActivateSepa.Success, Error>>

    suspend fun getList(
        request: Request
    ): Flow<Outcome<List<UserPaymentMethod>, Error>>

    suspend fun getById(
        request: RequestById
    ): Flow<Outcome<UserPaymentMethod, Error>>

    suspend fun getByCode(
        request: RequestById
    ): Flow<Outcome<UserPaymentMethod, Error>>
}
