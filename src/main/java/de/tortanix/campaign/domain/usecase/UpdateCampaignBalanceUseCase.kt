/*
 * Pairs a campaign with the user's card for that campaign's code and emits the result as a flow of
 * outcomes. If the repository reports no authenticated user, it emits one success without a card
 * and never calls the repository lookup. Otherwise it maps each lookup outcome. A success attaches
 * the returned data as a UserCard. A failure becomes a success with no card. A progress passes
 * through without data.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.ParamsRequest
import de.tortanix.data.withId
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

class UpdateCampaignBalanceUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository
) : ObservableOutcomeFlowUseCase<ParamsRequest<Campaign>, CampaignContracts.GetCampaignWithBalance.Success>() {

    /**
     * Callers always get a success carrying the campaign, with or without a card, and never a
     * failure.
     */
    override suspend fun doWork(params: ParamsRequest<Campaign>): Flow<Outcome<CampaignContracts.GetCampaignWithBalance.Success, Error>> {
        // The unauthenticated branch returns a flow with exactly one item, so collectors still
        // receive a result.
        if (!paymentMethodsRepository.isAuthenticated()) {
            return flow {
                emit(
                    Outcome.Success(
                        CampaignContracts.GetCampaignWithBalance.Success(
                            campaign = params.value,
                            paymentMethod = null
                        )
                    )
                )
            }
        }

        // mapLatest cancels a mapping still in progress when the lookup emits again, so only the
        // newest repository outcome is turned into a result.
        return paymentMethodsRepository
            .getByCode(params.withId(params.value.code))
            .mapLatest { outcome ->
                when (outcome) {
                    is Outcome.Success -> Outcome.Success(
                        CampaignContracts.GetCampaignWithBalance.Success(
                            campaign = params.value,
                            paymentMethod = outcome.data as UserCard
                        )
                    )

                    // Without a card the campaign is still shown, just without a balance
                    is Outcome.Failure -> Outcome.Success(
                        CampaignContracts.GetCampaignWithBalance.Success(
                            campaign = params.value,
                            paymentMethod = null
                        )
                    )

                    is Outcome.Progress -> Outcome.Progress(null)
                }
            }
    }
}
