/*
 * Implements MobileRepository by passing each mobile-code request to the injected remote data
 * source inside executeAsFlow, so callers receive a Flow of Outcome holding either a MobileCode
 * result or an Error.
 */
package de.tortanix.bela.bcc.data.repository

import de.tortanix.bela.bcc.data.datasource.MobileRemoteDataSource
import de.tortanix.bela.bcc.domain.model.contract.MobileContracts
import de.tortanix.bela.bcc.domain.repository.MobileRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.flow.execute.executeAsFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MobileRepositoryImpl @Inject constructor(
    private val remoteDataSource: MobileRemoteDataSource
) : MobileRepository {

    override suspend fun requestMobileCode(
        request: MobileContracts.MobileCode.Request.Channel
    ): Flow<Outcome<MobileContracts.MobileCode.Result, Error>> = executeAsFlow {
        remoteDataSource.requestMobileCode(request)
    }

    /**
     * Verification follows the same path as requesting a code; only the request variant and data
     * source method differ.
     */
    override suspend fun verifyMobileCode(
        request: MobileContracts.MobileCode.Request.Verify
    ): Flow<Outcome<MobileContracts.MobileCode.Result, Error>> = executeAsFlow {
        remoteDataSource.verifyMobileCode(request)
    }
}
