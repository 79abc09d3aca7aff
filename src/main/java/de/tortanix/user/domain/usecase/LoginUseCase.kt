/*
 * Performs a login by passing the login request to UserRepository.login and returning its outcome
 * stream unchanged.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.AuthContracts.Login
import de.tortanix.user.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : ObservableOutcomeFlowUseCase<Login.Request, Login.Success>() {

    /**
     * Success carries Login.Success, and any failure arrives as an Error outcome from the
     * repository.
     */
    override suspend fun doWork(params: Login.Request): Flow<Outcome<Login.Success, Error>> {
        return userRepository.login(params)
    }
}
