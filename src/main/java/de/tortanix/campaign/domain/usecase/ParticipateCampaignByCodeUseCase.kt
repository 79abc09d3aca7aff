/*
 * Runs participation in a campaign identified by a code as a chain of flows. Each stage emits
 * Outcome values and splices the next stage's flow into the same collector. The campaign is loaded
 * first, and its terms gate everything after it. Next the payment methods session is checked and a
 * payment method is looked up by the same code; if none is found, a card is issued through the
 * programs repository. Finally the campaign is loaded again to build the success. Failures and
 * progress from every stage reach the caller as they arrive.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.contract.CampaignContracts.Participate
import de.tortanix.campaign.domain.repository.CampaignsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import de.tortanix.wallet.domain.repository.ProgramsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class ParticipateCampaignByCodeUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val campaignsRepository: CampaignsRepository,
    private val programsRepository: ProgramsRepository,
) : ObservableOutcomeFlowUseCase<Participate.Request, Participate.Success>() {

    /**
     * transformLatest cancels the running downstream chain whenever the campaign flow emits again,
     * so only the newest outcome drives participation. For example, a Success followed by a second
     * Success restarts the terms check with the second campaign's terms.
     */
    override suspend fun doWork(params: Participate.Request): Flow<Outcome<Participate.Success, Error>> =
        campaignsRepository.getByCode(RequestById.load(params.code))
            .transformLatest { outcome ->
                when (outcome) {
                    is Outcome.Failure -> emitError(outcome.error)
                    is Outcome.Progress -> emitProgress()
                    is Outcome.Success -> continueWith(onTerms(params, outcome.data.terms))
                }
            }

    /**
     * Terms not yet accepted end the flow with TermsRequired carrying the terms; null terms need no
     * acceptance.
     */
    fun onTerms(request: Participate.Request, terms: String?) : Flow<Outcome<Participate.Success, Error>> = flow {
        // Only non-null terms with termsAccepted false stop here; when terms are null, the flag is
        // ignored.
        if (terms != null && !request.termsAccepted) emitError(Participate.Error.TermsRequired(terms))
        else continueWith(onTermsAccepted(request))
    }

    // Participation requires an authenticated payment methods session.
    suspend fun onTermsAccepted(request: Participate.Request): Flow<Outcome<Participate.Success, Error>> = flow {
        if (paymentMethodsRepository.isAuthenticated()) {
            continueWith(onAuthenticated(request))
        } else {
            emitError(Error.Unauthorized)
        }
    }

    internal suspend fun onAuthenticated(request: Participate.Request): Flow<Outcome<Participate.Success, Error>> {
        // A NotFound failure is read as "no payment method yet" and leads to card issuing. Any
        // other error ends the chain.
        return paymentMethodsRepository.getByCode(
            RequestById.sync(request.code),
        ).transform { outcome ->
            when (outcome) {
                is Outcome.Failure -> when (outcome.error) {
                    is Error.Data.NotFound -> {
                        continueWith(issueCard(request))
                    }
                    else -> emitError(outcome.error)
                }
                is Outcome.Progress -> emitProgress()
                is Outcome.Success -> {
                    continueWith(onPaymentMethodFound(request))
                }
            }
        }
    }

    /**
     * The payment method is looked up again only after the issue call succeeds; an issue failure
     * ends the chain.
     */
    private suspend fun issueCard(request: Participate.Request): Flow<Outcome<Participate.Success, Error>> {
        return programsRepository.issueCardByCode(request.code).transform { outcome ->
            when (outcome) {
                is Outcome.Failure -> emitError(outcome.error)
                is Outcome.Progress -> emitProgress()
                is Outcome.Success -> {
                    continueWith(onCardIssued(request))
                }
            }
        }
    }

    /**
     * This is the lookup after issuing. Both Success and NotFound continue to
     * onPaymentMethodFound, so a missing payment method here never triggers a second card issue.
     */
    internal suspend fun onCardIssued(request: Participate.Request): Flow<Outcome<Participate.Success, Error>> {
        return paymentMethodsRepository.getByCode(
            RequestById.sync(request.code),
        ).transform { outcome ->
            when (outcome) {
                is Outcome.Failure -> when (outcome.error) {
                    is Error.Data.NotFound -> {
                        continueWith(onPaymentMethodAlreadyExists(request))
                    }
                    else -> emitError(outcome.error)
                }
                is Outcome.Progress -> emitProgress()
                is Outcome.Success -> continueWith(onPaymentMethodFound(request))
            }
        }
    }

    /**
     * This delegates unchanged, so both branches of onCardIssued end in the same final campaign
     * load.
     */
    private suspend fun onPaymentMethodAlreadyExists(request: Participate.Request): Flow<Outcome<Participate.Success, Error>> {
        return onPaymentMethodFound(request)
    }

    /**
     * This reloads the campaign by code and wraps the campaign from each Success in
     * Participate.Success. Every outcome this flow emits is forwarded, so several Success items
     * can reach the caller.
     */
    internal suspend fun onPaymentMethodFound(request: Participate.Request): Flow<Outcome<Participate.Success, Error>> =
        campaignsRepository.getByCode(RequestById.load(request.code)).transform { outcome ->
            when (outcome) {
                is Outcome.Success -> emitSuccess(outcome.data)
                is Outcome.Failure -> emitError(outcome.error)
                is Outcome.Progress -> emitProgress()
            }
        }

    /**
     * emitAll collects the inner flow into the current collector. The enclosing transform
     * therefore suspends until that stage's flow completes.
     */
    internal suspend fun FlowCollector<Outcome<Participate.Success, Error>>.continueWith(flow: Flow<Outcome<Participate.Success, Error>>) {
        emitAll(flow)
    }

    internal suspend fun FlowCollector<Outcome<Participate.Success, Error>>.emitSuccess(campaign: Campaign) {
        emit(
            Outcome.Success(
                Participate.Success(
                    campaign,
                ),
            ),
        )
    }

    internal suspend fun FlowCollector<Outcome<Participate.Success, Error>>.emitError(it: Error) {
        emit(Outcome.Failure(it))
    }

    internal suspend fun FlowCollector<Outcome<Participate.Success, Error>>.emitProgress() {
        // Progress items from every stage carry null, so the caller cannot tell which stage is
        // running.
        emit(Outcome.Progress(null))
    }
}
