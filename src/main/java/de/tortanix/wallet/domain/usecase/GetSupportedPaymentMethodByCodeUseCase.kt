/*
 * Looks up one supported payment method by its code. doWork passes the RequestById unchanged to
 * the settings repository's getSupportedPaymentMethodByCode and returns that flow as is. The id
 * field of the request is used here as the code.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.domain.repository.WalletSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetSupportedPaymentMethodByCodeUseCase @Inject constructor(
    private val settingsRepository: WalletSettingsRepository
) : ObservableOutcomeFlowUseCase<RequestById, SupportedPaymentMethod>() {
    override suspend fun doWork(params: RequestById): Flow<Outcome<SupportedPaymentMethod, Error>> {
        return settingsRepository.getSupportedPaymentMethodByCode(params)
    }
}
