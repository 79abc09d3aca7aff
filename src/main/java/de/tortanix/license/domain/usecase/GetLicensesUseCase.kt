/*
 * Exposes the repository's license flow as an injectable use case. doWork forwards the request to
 * the repository and returns its flow without mapping it.
 */
package de.tortanix.license.domain.usecase

import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.license.domain.model.Dependency
import de.tortanix.license.domain.repository.LicenseRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLicensesUseCase @Inject constructor(
    private val licenseRepository: LicenseRepository,
) : ObservableOutcomeFlowUseCase<Request, List<Dependency>>() {

    /**
     * Errors get no handling here; callers see whatever outcomes the repository's flow emits.
     */
    override suspend fun doWork(params: Request): Flow<Outcome<List<Dependency>, de.tortanix.data.Error>> =
        licenseRepository.getLicenses(params)
}
