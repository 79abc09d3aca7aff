/*
 * Drives the campaign details screen. It loads one campaign by the code passed in the saved-state
 * arguments, exposes a combined UI state, and turns user actions into participation requests,
 * dialogs and navigation effects. Loading and participating are launched without waiting for a
 * result. Their outcomes come back through each use case's flow, where campaignState and
 * participateFlow react to them. Collecting the public state triggers the first load. A
 * participation refused for missing login sets pendingParticipation, and the eagerly shared
 * authentication stream retries it after login.
 */
package de.tortanix.campaign.feature.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.dialog.AlertDialog
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.campaign.domain.usecase.GetCampaignByCodeUseCase
import de.tortanix.campaign.domain.usecase.ParticipateCampaignByCodeUseCase
import de.tortanix.campaign.feature.CampaignEventLogger
import de.tortanix.campaign.feature.R
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.getData
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.whitelabel.feature.message.getMessage

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class CampaignDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val participate: ParticipateCampaignByCodeUseCase,
    private val getCampaign: GetCampaignByCodeUseCase,
    private val eventLogger: CampaignEventLogger,
) : MviViewModel<CampaignDetailsContract.State, CampaignDetailsContract.Effect, CampaignDetailsContract.Action>() {

    /**
     * Participation outcomes are handled here, but in this class this flow is collected only
     * through loadingState. The failure and success handlers therefore run only while loadingState
     * is being collected.
     */
    private val participateFlow = participate.flow
        .onEach { if (it is Outcome.Failure) onParticipationFailure(it.error) }
        .onEach { if (it is Outcome.Success) onParticipationSuccess(it.data.campaign) }

    /**
     * Failures become error effects. Outcomes for which getData returns null are skipped, so the
     * previously held campaign stays in place.
     */
    private val campaignState = getCampaign.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .mapNotNull { it.getData() }
        .stateInWhileSubscribed(null)

    /**
     * Both the campaign load and participation report isLoading here. With mapLatest, the most
     * recent outcome from either source sets the flag.
     */
    val loadingState = merge(getCampaign.flow, participateFlow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)


    /**
     * Holds the locally owned part of the state, such as code and pendingParticipation. Every
     * change goes through updateState.
     */
    private val _state = mutableStateFlow()

    /**
     * Each emission rebuilds the public state from the local state plus the latest campaign,
     * payment method and loading flag. onStart fires the initial load when collection of this flow
     * begins.
     */
    override val state = combine(_state, campaignState, loadingState) { state, it, isLoading ->
            state.update(it?.campaign, it?.paymentMethod, isLoading)
        }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    /**
     * Shared eagerly so a login that completes while the screen has no collectors still reaches
     * onLogin and can resume a pending participation. Declared after state, which onLogin reads
     * when the user is already logged in at creation.
     */
    private val onAuthenticated = authentication.onAuthenticated
        .onEach { onLogin() }
        .shareInEagerly()

    /**
     * If the arguments are missing or carry no code, code is null. The first getData call then
     * emits IllegalState, which finishes the screen.
     */
    override fun initialState() = CampaignDetailsContract.State(
        code = savedState.get<CampaignDetailsContract.Arguments>(getBundleKey(CampaignDetailsContract.Arguments::class.java))?.code,
    )

    /**
     * updateAndGet applies the change atomically and returns the new local state. The public state
     * picks it up through combine.
     */
    override fun updateState(function: CampaignDetailsContract.State.() -> CampaignDetailsContract.State): CampaignDetailsContract.State =
        _state.updateAndGet { it.function() }

    /**
     * Runs the action only once a campaign is loaded, passing the payment method alongside. Before
     * that, every campaign action ends in an IllegalState error, which shows a message and
     * finishes the screen.
     */
    private fun withCampaign(function: (Campaign, UserCard?) -> Unit) =
        campaignState.value?.campaign
            ?.let { function(it, campaignState.value?.paymentMethod) }
            ?: emitError(Error.IllegalState())

    /**
     * The toast and the login navigation are emitted in one call, toast first.
     */
    private fun emitLoginRequired() {
        emit(
            CampaignDetailsContract.Effect.DisplayMessage(
                Toast(R.string.error_login_required)
            ),
            CampaignDetailsContract.Effect.NavigateToLogin
        )
    }

    private fun emitAskForTerms(terms: String) {
        emit(CampaignDetailsContract.Effect.DisplayMessage(getAskAcceptTermsDialog(terms)))
    }

    /**
     * Clicking the positive button dispatches ClickTermsAccept, which retries participation. Any
     * other dialog action dispatches ClickTermsDecline, which does nothing.
     */
    @Deprecated("Use effect to outsource this.")
    private fun getAskAcceptTermsDialog(terms: String) = Dialog(
        title = R.string.conditions_of_participation.toUiText(),
        message = terms.toUiText(),
        positiveButton = R.string.action_accept.toUiText(),
        negativeButton = R.string.action_decline.toUiText(),
        screenName = "Loyalty Campaign Terms",
        onEvent = { action -> if (action == AlertDialog.Action.ClickPositive) onEvent(CampaignDetailsContract.Action.ClickTermsAccept) else onEvent(CampaignDetailsContract.Action.ClickTermsDecline) },
    )

    private fun emitNavigateToTerms(campaign: Campaign) {
        emit(CampaignDetailsContract.Effect.DisplayMessage(getTermsDialog(campaign)))
    }

    @Deprecated("Use effect to outsource this.")
    private fun getTermsDialog(campaign: Campaign) = Dialog(
        title = R.string.conditions_of_participation.toUiText(),
        message = campaign.terms?.toUiText(),
        positiveButton = R.string.action_ok.toUiText(),
        screenName = "Loyalty Campaign Terms",
    )

    private fun emitNavigateToPrivacyPolicy(campaign: Campaign) {
        emit(CampaignDetailsContract.Effect.DisplayMessage(getPrivacyPolicyDialog(campaign)))
    }

    @Deprecated("Use effect to outsource this.")
    private fun getPrivacyPolicyDialog(campaign: Campaign) = Dialog(
        title = R.string.privacy_policy.toUiText(),
        message = campaign.privacyPolicy?.toUiText(),
        positiveButton = R.string.action_ok.toUiText(),
        screenName = "Loyalty Campaign Privacy Policy",
    )

    private fun emitNavigateToFaq(campaign: Campaign) {
        emit(CampaignDetailsContract.Effect.NavigateToFaq(campaign))
    }

    /**
     * The message is always shown. The screen is finished only when the error is an illegal state
     * or data not found.
     */
    internal fun emitError(error: Error) {
        emit(CampaignDetailsContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, CampaignDetailsContract.Effect.Finish)
        emitIf(error.isDataNotFound, CampaignDetailsContract.Effect.Finish)
    }

    override fun onEvent(action: CampaignDetailsContract.Action) = when (action) {
        is CampaignDetailsContract.Action.ClickParticipate -> onParticipateClicked()
        is CampaignDetailsContract.Action.ClickRewards -> onRewardsClicked()
        is CampaignDetailsContract.Action.ClickTransactions -> onTransactionsClicked()
        is CampaignDetailsContract.Action.ClickTerms -> onTermsClicked()
        is CampaignDetailsContract.Action.ClickTermsAccept -> onAcceptTermsClicked()
        is CampaignDetailsContract.Action.ClickTermsDecline -> onDeclineTermsClicked()
        is CampaignDetailsContract.Action.ClickFaq -> onFaqClicked()
        is CampaignDetailsContract.Action.ClickPrivacyPolicy -> onPrivacyPolicyClicked()
        is CampaignDetailsContract.Action.Refresh -> onRefresh()
    }

    private fun onParticipateClicked() = withCampaign { campaign, _ ->
        eventLogger.onClickParticipate(campaign)
        // The first attempt sends false. The retries after an accepted terms dialog or after a
        // login send true.
        performParticipate(CampaignContracts.Participate.Request(campaign.code, false))
    }

    private fun onRewardsClicked() = withCampaign { campaign, _ ->
        eventLogger.onClickViewRewards(campaign)
        emit(CampaignDetailsContract.Effect.NavigateToRewards(campaign))
    }

    private fun onTransactionsClicked() = withCampaign { campaign, paymentMethod ->
        eventLogger.onClickViewTransactions(campaign)

        // Without a payment method, the transactions screen is not opened and an Unauthorized
        // error is emitted instead.
        paymentMethod?.let {
            emit(CampaignDetailsContract.Effect.NavigateToTransactions(it))
        } ?: emitError(Error.Unauthorized)
    }

    private fun onTermsClicked() = withCampaign { campaign, _ ->
        eventLogger.onClickViewTerms(campaign)
        emitNavigateToTerms(campaign)
    }

    private fun onAcceptTermsClicked() = withCampaign { campaign, _ ->
        performParticipate(CampaignContracts.Participate.Request(campaign.code, true))
    }

    private fun onDeclineTermsClicked() {
        // Declining the terms needs no further action.
    }

    private fun onPrivacyPolicyClicked() = withCampaign { campaign, _ ->
        eventLogger.onClickViewPrivacyPolicy(campaign)
        emitNavigateToPrivacyPolicy(campaign)
    }

    private fun onFaqClicked() = withCampaign { campaign, _ ->
        eventLogger.onClickViewFaq(campaign)
        emitNavigateToFaq(campaign)
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // The initial load uses Request.load, while a manual refresh asks for Request.sync.
        getData(Request.sync())
    }

    /**
     * The result is not returned here; it arrives through getCampaign.flow into campaignState.
     * Thrown exceptions are only logged, so no effect is emitted for them.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                val code = state.value.code
                if (code != null) {
                    getCampaign(request.withId(code))
                } else {
                    emitError(Error.IllegalState())
                }
            } catch (throwable: Throwable) {
                throwable.log(this@CampaignDetailsViewModel)
            }
        }
    }

    /**
     * As with getData, the outcome arrives through participate.flow and is handled by
     * onParticipationFailure or onParticipationSuccess.
     */
    private fun performParticipate(request: CampaignContracts.Participate.Request) {
        viewModelScope.launch {
            try {
                participate(request)
            } catch (throwable: Throwable) {
                throwable.log(this@CampaignDetailsViewModel)
            }
        }
    }

    /**
     * Unauthorized starts the login flow with participation marked pending. TermsRequired shows
     * the accept dialog with the terms text carried by the error. Every other error goes through
     * emitError.
     */
    internal fun onParticipationFailure(error: Error) {
        if (error is Error.Unauthorized) {
            onLoginRequired()
        } else if (error is CampaignContracts.Participate.Error.TermsRequired) {
            emitAskForTerms(error.terms)
        } else {
            emitError(error)
        }
    }

    /**
     * Clears the pending flag so a later login does not participate again. It then reloads the
     * campaign so the state reflects the participation.
     */
    internal fun onParticipationSuccess(campaign: Campaign) {
        updateState { copy(pendingParticipation = false) }
        getData(Request.load())
    }

    private fun onLoginRequired() {
        // The flag is set before navigating to login so that onLogin can retry once authentication
        // completes.
        updateState { copy(pendingParticipation = true) }
        emitLoginRequired()
    }

    /**
     * Runs on every authentication event but acts only while a participation is pending. The flag
     * stays set until a participation succeeds.
     */
    private fun onLogin() {
        if (state.value.pendingParticipation) {
            withCampaign { campaign, _ ->
                performParticipate(CampaignContracts.Participate.Request(campaign.code, true))
            }
        }
    }
}
