/*
 * Wraps UserRepository.acceptTerms as an injectable ObservableOutcomeFlowUseCase, so terms
 * acceptance runs through the same use-case entry point as the other account operations.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.TermsContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AcceptTermsUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<TermsContracts.AcceptTerms.Request, TermsContracts.AcceptTerms.Success>() {
    /**
     * Adds no mapping, filtering or error handling, so any Error in the repository's Outcome
     * reaches the caller unchanged.
     */
    override suspend fun doWork(params: TermsContracts.AcceptTerms.Request): Flow<Outcome<TermsContracts.AcceptTerms.Success, Error>> {
        return userRepository.acceptTerms(params)
    }
}
