/*
 * Sends each mobile-code request to the matching repository call, choosing by the request's
 * subtype. A channel request asks for a code, and a verify request checks one. Both return the
 * repository's flow unchanged.
 */
package de.tortanix.bela.bcc.feature.usecase

import de.tortanix.bela.bcc.domain.model.contract.MobileContracts
import de.tortanix.bela.bcc.domain.repository.MobileRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddMobileUseCase @Inject constructor(
    private val repository: MobileRepository
) : ObservableOutcomeFlowUseCase<MobileContracts.MobileCode.Request, MobileContracts.MobileCode.Result>() {

    override suspend fun doWork(params: MobileContracts.MobileCode.Request): Flow<Outcome<MobileContracts.MobileCode.Result, Error>> {
        // This when has no else branch, so it must cover every Request subtype. Adding a new
        // subtype forces a branch here.
        return when (params) {
            is MobileContracts.MobileCode.Request.Channel -> repository.requestMobileCode(params)
            is MobileContracts.MobileCode.Request.Verify -> repository.verifyMobileCode(params)
        }
    }
}
