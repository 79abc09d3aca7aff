/*
 * Exposes the repository's version flow as a use case that needs no input. The parameterless
 * invoke passes Unit to the inherited invoke, and doWork returns the repository flow unchanged.
 */
package de.tortanix.version.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.version.domain.model.Version
import de.tortanix.version.domain.repository.VersionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVersionUseCase @Inject constructor(
    private val versionRepository: VersionRepository
) : ObservableOutcomeFlowUseCase<Unit, Version>() {

    suspend operator fun invoke(): Flow<Outcome<Version, Error>> =
        invoke(Unit)

    override suspend fun doWork(params: Unit): Flow<Outcome<Version, Error>> =
        versionRepository.getVersion()
}
