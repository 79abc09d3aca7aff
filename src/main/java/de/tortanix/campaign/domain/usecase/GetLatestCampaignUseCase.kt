/*
 * Streams the first campaign from the campaign list with its balance refreshed. doWork maps each
 * list outcome to the first entry or to a NotFound result. For a found campaign it forwards every
 * outcome of UpdateCampaignBalanceUseCase. The public flow merges the inherited workerFlow with a
 * reload that runs whenever the payment methods state emits. transformLatest cancels a running
 * reload once a newer state arrives.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.campaign.domain.repository.CampaignsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.data.withParams
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class GetLatestCampaignUseCase @Inject constructor(
    private val campaignsRepository: CampaignsRepository,
    private val updateCampaignBalance: UpdateCampaignBalanceUseCase,
    paymentMethodsRepository: PaymentMethodsRepository
) : ObservableOutcomeFlowUseCase<Request, CampaignContracts.GetCampaignWithBalance.Success>() {

    // Flow, das bei jeder Änderung an den Zahlungsmethoden die Daten neu lädt
    private val onPaymentMethodsChanged: Flow<Outcome<CampaignContracts.GetCampaignWithBalance.Success, Error>> =
        paymentMethodsRepository.paymentMethodsState.transformLatest {
            // The reload builds its own request with Request.load() instead of reusing the
            // caller's params.
            emitAll(doWork(Request.load()))
        }

    // Der Output-Flow vereint das normale Laden mit den Neu-Lademomenten
    override val flow = merge(
        workerFlow,
        onPaymentMethodsChanged
    )

    override suspend fun doWork(params: Request): Flow<Outcome<CampaignContracts.GetCampaignWithBalance.Success, Error>> {
        val latestCampaignFlow = campaignsRepository.getList(params)
            .mapLatest { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        // Only the first list entry is used. An empty list becomes a successful
                        // outcome carrying a NotFound result rather than an Outcome.Failure.
                        when (val card = outcome.data.firstOrNull()) {
                            null -> Outcome.Success(Result.Failure(Error.Data.NotFound))
                            else -> Outcome.Success(Result.Success(card))
                        }
                    }
                    is Outcome.Failure -> Outcome.Failure(outcome.error)
                    is Outcome.Progress -> {
                        // Progress without data stays null. With data, the same first-entry rule
                        // applies, so an empty partial list yields NotFound.
                        val progressData = outcome.data?.let { data ->
                            data.firstOrNull()?.let {
                                Result.Success(it)
                            } ?: Result.Failure(Error.Data.NotFound)
                        }
                        Outcome.Progress(progressData)
                    }
                }
            }

        // Because emitAll runs inside collect, the next list outcome is handled only after the
        // balance flow for the current campaign completes.
        return flow {
            latestCampaignFlow.collect { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        // A NotFound result is turned into an Outcome.Failure here, so subscribers
                        // see a missing campaign as an error.
                        when (val result = outcome.data) {
                            is Result.Success -> {
                                val card = result.value
                                emitAll(updateCampaignBalance(params.withParams(card)))
                            }
                            is Result.Failure -> emit(Outcome.Failure(Error.Data.NotFound))
                        }
                    }
                    is Outcome.Failure -> emit(Outcome.Failure(outcome.error))
                    is Outcome.Progress -> {
                        // Progress is emitted without data, whatever partial result the mapping
                        // above produced.
                        emit(Outcome.Progress(null))
                    }
                }
            }
        }
    }
}
