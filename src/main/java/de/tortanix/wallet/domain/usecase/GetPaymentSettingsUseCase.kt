/*
 * Exposes the wallet settings as an outcome flow: doWork passes the request straight to the
 * settings repository's getSettings and returns that flow unchanged, with no filtering or mapping
 * of its own.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.Settings
import de.tortanix.wallet.domain.repository.WalletSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPaymentSettingsUseCase
@Inject constructor(
    private val settingsRepository: WalletSettingsRepository,
) :
    ObservableOutcomeFlowUseCase<Request, Settings>() {
    override suspend fun doWork(params: Request): Flow<Outcome<Settings, Error>> {
        return settingsRepository.getSettings(params)
    }
}
