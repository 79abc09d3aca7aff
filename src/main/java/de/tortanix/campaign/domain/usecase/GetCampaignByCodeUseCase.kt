/*
 * Looks up a campaign by code and passes each successful result to UpdateCampaignBalanceUseCase,
 * forwarding failures and progress. The exposed flow merges the base workerFlow with a stream that
 * reruns doWork for the last request whenever payment methods change, so the balance refreshes
 * without a new request.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.contract.CampaignContracts.GetCampaignWithBalance
import de.tortanix.campaign.domain.repository.CampaignsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.withParams
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

class GetCampaignByCodeUseCase @Inject constructor(
    private val campaignsRepository: CampaignsRepository,
    private val updateCampaignBalance: UpdateCampaignBalanceUseCase,
    paymentMethodsRepository: PaymentMethodsRepository,
) : ObservableOutcomeFlowUseCase<RequestById, GetCampaignWithBalance.Success>() {

    private val onPaymentMethodsChanged = paymentMethodsRepository.paymentMethodsState
        .transformLatest {
            // A null paramsState means nothing has been requested yet, so payment-method changes
            // before the first request emit nothing.
            val requestById = paramsState.value ?: return@transformLatest
            emitAll(doWork(requestById))
        }

    override val flow = merge(workerFlow, onPaymentMethodsChanged)

    override suspend fun doWork(params: RequestById): Flow<Outcome<GetCampaignWithBalance.Success, Error>> =
        campaignsRepository.getByCode(params).transformLatest { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    val campaign = outcome.data
                    // The loaded campaign is attached to the original request parameters before
                    // the balance update.
                    emitAll(updateCampaignBalance(params.withParams(campaign)))
                }

                is Outcome.Failure -> emit(Outcome.Failure(outcome.error))
                is Outcome.Progress -> emit(Outcome.Progress(null))
            }
        }
}
