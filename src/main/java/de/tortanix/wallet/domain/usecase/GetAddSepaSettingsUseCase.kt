/*
 * Produces the settings for adding a SEPA payment method by watching two sources looked up with
 * the same request id: the supported payment method and the user. Each new emission from either
 * source yields a fresh outcome, so the result stays live. A payment method that is not a SEPA
 * method becomes an illegal-state failure instead of an exception.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.combineOutcome
import de.tortanix.log.Log
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.SupportedSepa
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.wallet.domain.repository.WalletSettingsRepository
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetAddSepaSettingsUseCase
@Inject
constructor(
    private val settingsRepository: WalletSettingsRepository,
    private val userRepository: UserRepository
) :
    ObservableOutcomeFlowUseCase<RequestById, UserSepaContracts.AddSepa.Settings>() {

    override suspend fun doWork(params: RequestById): Flow<Outcome<UserSepaContracts.AddSepa.Settings, Error>> {
        val settingsFlow = settingsRepository.getSupportedPaymentMethodByCode(params)
        val userFlow = userRepository.getUser(params)
        // combine waits until both flows have emitted once, then re-runs this block with the
        // latest pair whenever either one emits.
        return combine(settingsFlow, userFlow) { settings, user ->
            try {
                combineOutcome(settings, user) { paymentMethod, userData ->
                    UserSepaContracts.AddSepa.Settings(
                        paymentMethod = paymentMethod as SupportedSepa,
                        user = userData
                    )
                }
            } catch (e: ClassCastException) {
                // The supported payment method for this code is not a SEPA method
                Log.warning(this, e)
                // Catching the cast failure here keeps the combined flow running, since an
                // uncaught exception in the transform would end it for every collector.
                Outcome.Failure(Error.IllegalState())
            }
        }
    }
}
