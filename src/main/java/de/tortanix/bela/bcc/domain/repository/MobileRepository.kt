/*
 * Declares the two mobile code operations, requesting a code over a channel and verifying one.
 * Both return a Flow of Outcome with MobileCode.Result.
 */
package de.tortanix.bela.bcc.domain.repository

import de.tortanix.bela.bcc.domain.model.contract.MobileContracts.MobileCode
import de.tortanix.data.Outcome
import de.tortanix.repository.Repository

import kotlinx.coroutines.flow.Flow

interface MobileRepository : Repository {

    suspend fun requestMobileCode(request: MobileCode.Request.Channel):
            Flow<Outcome<MobileCode.Result, de.tortanix.data.Error>>


    /**
     * Accepts only the Verify request subtype.
     */
    suspend fun verifyMobileCode(request: MobileCode.Request.Verify):
            Flow<Outcome<MobileCode.Result, de.tortanix.data.Error>>
}
