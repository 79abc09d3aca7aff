/*
 * Serves terms through the shared GetDataUseCase flow by handing it a DataInterface that has no
 * local store. Each call to getTermsAndConditions builds a fresh TermsIO and a new use case.
 * Remote reads go to TermsRemoteDataSource, and the outcomes come back on the returned Flow.
 */
package de.tortanix.terms.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.terms.data.datasource.TermsRemoteDataSource
import de.tortanix.terms.domain.repository.TermsRepository
import de.tortanix.whitelabel.domain.model.TermsAndConditions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TermsRepositoryImpl @Inject constructor(
    private val remoteDataSource: TermsRemoteDataSource
) : TermsRepository {

    override suspend fun getTermsAndConditions(
        request: Request
    ): Flow<Outcome<TermsAndConditions, Error>> {
        return GetDataUseCase(TermsIO()).getFlow(request)
    }

    // Terms are never cached locally; every request goes to the remote source.
    private inner class TermsIO : DataInterface<TermsAndConditions> {

        /**
         * Always reports NotFound in place of a local copy.
         */
        override suspend fun getLocalData(): Result<TermsAndConditions, Error> {
            return Result.Failure(Error.Data.NotFound)
        }

        override suspend fun getRemoteData(): Result<TermsAndConditions, Error> {
            return remoteDataSource.getTermsAndConditions()
        }

        /**
         * Returning true marks any data as stale, whatever it holds.
         */
        override suspend fun isOutdated(data: TermsAndConditions): Boolean = true

        /**
         * Saving is a no-op, so fetched terms are not kept.
         */
        override suspend fun save(data: TermsAndConditions) {}
    }
}
