/*
 * Declares the two mobile-code steps, asking for a code and verifying it, each answering with a
 * Flow of Outcome that ends in Success or Error.
 */
package de.tortanix.user.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.repository.Repository
import de.tortanix.user.domain.model.contract.MobileContracts
import kotlinx.coroutines.flow.Flow

interface OtpRepository : Repository {
    suspend fun requestOtp(request: MobileContracts.MobileCode.AskForCodeRequest):
            Flow<Outcome<MobileContracts.MobileCode.Success, Error>>

    /**
     * Returns the same Success type as requestOtp, so callers tell the steps apart only by which
     * call they made.
     */
    suspend fun verifyOtp(request: MobileContracts.MobileCode.VerifyRequest):
            Flow<Outcome<MobileContracts.MobileCode.Success, Error>>
}
