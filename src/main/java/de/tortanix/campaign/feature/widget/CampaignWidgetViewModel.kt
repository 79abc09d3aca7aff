/*
 * Drives a campaign widget as an MVI view model. User actions arrive through onEvent, run the
 * campaign-loading and participation use cases, and come back as state updates and one-off
 * effects. The displayed state combines the raw mutable state, the last successfully loaded
 * campaign and a loading flag merged from both use case flows. Participation is a chain: a first
 * request without accepted terms, a terms dialog on TermsRequired, a login detour on Unauthorized,
 * and a retry with accepted terms once the user authenticates. A successful participation clears
 * the pending flag and reloads the campaign.
 */
package de.tortanix.campaign.feature.widget

import androidx.lifecycle.viewModelScope

import de.tortanix.app.ui.dialog.AlertDialog
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.campaign.domain.model.contract.CampaignContracts.Participate
import de.tortanix.campaign.domain.usecase.GetLatestCampaignUseCase
import de.tortanix.campaign.domain.usecase.ParticipateCampaignByCodeUseCase
import de.tortanix.campaign.feature.CampaignEventLogger
import de.tortanix.campaign.feature.R
import de.tortanix.campaign.feature.widget.CampaignWidgetContract.Action
import de.tortanix.campaign.feature.widget.CampaignWidgetContract.Effect
import de.tortanix.campaign.feature.widget.CampaignWidgetContract.State
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.whitelabel.domain.model.Authentication

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * The authentication use case is read only at construction to build the two authentication flows,
 * so it is not kept as a field.
 */
internal class CampaignWidgetViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val participate: ParticipateCampaignByCodeUseCase,
    private val getCampaign: GetLatestCampaignUseCase,
    private val eventLogger: CampaignEventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * Every emission of the authentication flow triggers a fresh campaign load; the shared flow
     * itself is never read.
     */
    private val onAuthenticationChanged: SharedFlow<Outcome<Authentication, Error>> = authentication.flow
        .onEach { getData(Request.load()) }
        .shareInEagerly()
    /**
     * This flow is cold, so its failure and success handlers run only while it is collected. Here
     * that happens only through loadingState, so participation results are handled only as long as
     * loadingState is collected.
     */
    private val participateFlow: Flow<Outcome<Participate.Success, Error>> = participate.flow
        .onEach { if (it is Outcome.Failure) onParticipationFailure(it.error) }
        .onEach { if (it is Outcome.Success) onParticipationSuccess(it.data.campaign) }
    /**
     * Failures are dropped and only outcomes that carry data pass. The value therefore keeps the
     * last successful campaign until a newer one arrives, and it stays null until the first
     * success.
     */
    private val campaignState: StateFlow<CampaignContracts.GetCampaignWithBalance.Success?> = getCampaign.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .transform { outcome -> outcome.data?.let { emit(it) } }
        .stateInWhileSubscribed(null)
    /**
     * Starts as true so the widget shows loading before either use case emits; whichever of the
     * two flows emitted last decides the flag.
     */
    val loadingState: StateFlow<Boolean> = merge(getCampaign.flow, participateFlow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(true)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * A null campaign result passes a null campaign and payment method to update. Collecting this
     * state starts a load through onStart.
     */
    override val state: StateFlow<State> = combine(_state, campaignState, loadingState) { s, success, isLoading ->
        s.update(success?.campaign, success?.paymentMethod, isLoading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    // Shared eagerly so the side effects run for the whole lifetime of the view model. Declared
    // after state, which onLogin reads when the user is already logged in at creation.
    private val onAuthenticated: SharedFlow<Authentication.Authenticated> = authentication.onAuthenticated
        .onEach { onLogin() }
        .shareInEagerly()

    /**
     * Starts as loading to match the initial true of loadingState.
     */
    override fun initialState() = State(isLoading = true)

    // Applies the update to the current raw mutable state.
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { it.function() }

    /**
     * Runs the block only when a campaign has been loaded. Otherwise the error goes to emitError,
     * which discards it, so clicks before the first load do nothing.
     */
    private fun withCampaign(block: (Campaign, UserCard?) -> Unit) {
        campaignState.value?.campaign?.let {
            block(it, campaignState.value?.paymentMethod)
        } ?: emitError(Error.IllegalState())
    }

    /**
     * Sends a toast and then navigation to login as two effects in one emit call.
     */
    private fun emitLoginRequired() = emit(
        Effect.DisplayMessage(
            Toast(R.string.error_login_required)
        ),
        CampaignWidgetContract.Effect.NavigateToLogin
    )


    private fun emitAskForTerms(terms: String) = emit(
        Effect.DisplayMessage(getAskAcceptTermsDialog(terms))
    )

    /**
     * A positive click maps to ClickTermsAccept. Any other dialog action, not only the negative
     * button, counts as a decline.
     */
    @Deprecated("Use effect to outsource this.")
    private fun getAskAcceptTermsDialog(terms: String) = Dialog(
        title = R.string.conditions_of_participation.toUiText(),
        message = terms.toUiText(),
        positiveButton = R.string.action_accept.toUiText(),
        negativeButton = R.string.action_decline.toUiText(),
        screenName = "Loyalty Campaign Terms",
        onEvent = {
            if (it == AlertDialog.Action.ClickPositive) onEvent(Action.ClickTermsAccept)
            else onEvent(Action.ClickTermsDecline)
        }
    )

    /**
     * Dispatches each action to exactly one handler.
     */
    override fun onEvent(action: CampaignWidgetContract.Action) {
        when (action) {
            is Action.Refresh -> onRefresh()
            is Action.ClickDetails -> onDetailsClicked()
            is Action.ClickParticipate -> onParticipateClicked()
            is Action.ClickTermsAccept -> onAcceptTermsClicked()
            is Action.ClickTermsDecline -> onDeclineTermsClicked()
            is Action.ClickTransactions -> onTransactionsClicked()
        }
    }

    private fun onDetailsClicked() {
        withCampaign { campaign, _ ->
            eventLogger.onClickViewCampaign(campaign)
            emit(Effect.NavigateToCampaign(campaign))
        }
    }

    /**
     * The click is logged even when there is no payment card. In that case the Unauthorized error
     * reaches emitError and is discarded, so no navigation happens.
     */
    private fun onTransactionsClicked() {
        withCampaign { campaign, card ->
            eventLogger.onClickViewTransactions(campaign)
            card?.let { pm ->
                emit(Effect.NavigateToTransactions(pm))
            } ?: emitError(Error.Unauthorized)
        }
    }

    /**
     * The first request always says the terms are not accepted, which lets the use case answer
     * with TermsRequired and the terms text for the dialog.
     */
    private fun onParticipateClicked() {
        withCampaign { campaign, _ ->
            eventLogger.onClickParticipate(campaign)
            performParticipate(Participate.Request(campaign.code, termsAccepted = false))
        }
    }

    /**
     * After acceptance, the same campaign code is sent again with termsAccepted set to true.
     */
    private fun onAcceptTermsClicked() = withCampaign { campaign, _ ->
        performParticipate(Participate.Request(campaign.code, true))
    }


    // Declining the terms leaves the state unchanged.
    private fun onDeclineTermsClicked() {}

    /**
     * Refresh uses a sync request, unlike the load requests used on start, on authentication
     * change and after participation.
     */
    private fun onRefresh() {
        getData(Request.sync())
    }

    /**
     * Launches in viewModelScope. Results arrive through getCampaign.flow rather than as a return
     * value, and thrown errors are only logged.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                getCampaign(request)
            } catch (error: Throwable) {
                error.log(this@CampaignWidgetViewModel)
            }
        }
    }

    private fun performParticipate(request: Participate.Request) {
        viewModelScope.launch {
            try {
                participate(request)
            } catch (error: Throwable) {
                error.log(this@CampaignWidgetViewModel)
            }
        }
    }

    /**
     * Unauthorized starts the login detour, TermsRequired opens the terms dialog, and every other
     * error goes to emitError, which discards it.
     */
    private fun onParticipationFailure(error: Error) {
        when (error) {
            is Error.Unauthorized -> onLoginRequired()
            is Participate.Error.TermsRequired -> emitAskForTerms(error.terms)
            else -> emitError(error)
        }
    }

    /**
     * Clearing pendingParticipation stops onLogin from retrying, and the load refreshes the widget
     * after joining.
     */
    private fun onParticipationSuccess(campaign: Campaign) {
        updateState {
            copy(pendingParticipation = false)
        }
        getData(Request.load())
    }

    /**
     * The flag is set before the effects, so a login that follows the navigation finds it in state
     * and resumes participation.
     */
    private fun onLoginRequired() = updateState {
        copy(pendingParticipation = true)
    }.run { emitLoginRequired() }

    // Resumes a participation that was interrupted by the login.
    private fun onLogin() {
        // The flag stays true until a participation succeeds. Example: Unauthorized sets it, the
        // user logs in, onAuthenticated fires, and this sends the code with termsAccepted true.
        if (state.value.pendingParticipation) {
            withCampaign { campaign, _ ->
                performParticipate(Participate.Request(campaign.code, true))
            }
        }
    }

    // Errors are not surfaced by the widget.
    private fun emitError(error: Error) {}
}
