/*
 * Exposes the terms lookup as a use case; doWork hands the request straight to the injected
 * repository and returns its flow of outcomes unchanged, with no mapping or filtering.
 */
package de.tortanix.terms.domain.usecause

import de.tortanix.data.Request
import de.tortanix.terms.domain.repository.TermsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.whitelabel.domain.model.TermsAndConditions
import javax.inject.Inject

class GetTermsUseCase @Inject constructor(
    private val termsRepository: TermsRepository
) : ObservableOutcomeFlowUseCase<Request, TermsAndConditions>() {

    override suspend fun doWork(params: Request) = termsRepository.getTermsAndConditions(params)

}
