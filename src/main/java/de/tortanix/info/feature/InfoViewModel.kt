/*
 * Drives the info screen on top of MviViewModel. The state holds only the detail rows, built from
 * InfoRepository, and row clicks come back in as actions. getDetails is given onEvent, so every
 * row click enters onEvent, which picks one private handler per action. Each handler first logs
 * the click through InfoEventLogger and then emits a navigation effect whose payload is read from
 * the repository at that moment. No handler calls updateState, so clicks never change the state.
 */
package de.tortanix.info.feature

import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.info.feature.InfoContract.Action
import de.tortanix.info.feature.InfoContract.Effect
import de.tortanix.info.feature.InfoContract.Effect.NavigateToAbout
import de.tortanix.info.feature.InfoContract.Effect.NavigateToContactForm
import de.tortanix.info.feature.InfoContract.Effect.NavigateToFaq
import de.tortanix.info.feature.InfoContract.Effect.NavigateToImprint
import de.tortanix.info.feature.InfoContract.Effect.NavigateToLicenses
import de.tortanix.info.feature.InfoContract.Effect.NavigateToPlayStore
import de.tortanix.info.feature.InfoContract.Effect.NavigateToPrivacyPolicy
import de.tortanix.info.feature.InfoContract.Effect.NavigateToTerms
import de.tortanix.info.feature.InfoContract.Effect.NavigateToWebsite
import de.tortanix.info.feature.InfoContract.State
import de.tortanix.mvi.MviViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet

internal class InfoViewModel @Inject constructor(
    private val infoRepository: InfoRepository,
    private val eventLogger: InfoEventLogger,
) :
    MviViewModel<State, Effect, Action>() {

    /**
     * Private writable holder; code outside this class only sees the read-only state view below.
     */
    private val _state: MutableStateFlow<State> = mutableStateFlow()
    override val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Passing ::onEvent links each row's click back to this view model. The rows' texts and icons
     * come from the repository when this runs.
     */
    override fun initialState() = State(
        details = getDetails(infoRepository, ::onEvent),
    )

    /**
     * Returns the value that updateAndGet stored, so the caller gets the state after the change.
     */
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    /**
     * This when is the expression body and has no else branch, so adding an Action without a case
     * here fails to compile.
     */
    override fun onEvent(action: Action) = when (action) {
        Action.ClickAboutUs -> onAboutUsClicked()
        Action.ClickApp -> onAppClicked()
        Action.ClickImprint -> onImprintClicked()
        Action.ClickLicenses -> onLicensesClicked()
        Action.ClickPrivacyPolicy -> onPrivacyPolicyClicked()
        Action.ClickTermsAndConditions -> onTermsAndConditionsClicked()
        Action.ClickWebsite -> onWebsiteClicked()
        Action.ClickContactForm -> onContactFormClicked()
        Action.ClickFaq -> onFaqClicked()
    }

    /**
     * Every handler logs before it emits, so for each click the log call runs first.
     */
    private fun onAboutUsClicked() {
        eventLogger.onClickAboutUs()
        emit(NavigateToAbout(infoRepository.aboutUs))
    }

    private fun onWebsiteClicked() {
        eventLogger.onClickWebsite()
        emit(NavigateToWebsite(infoRepository.website))
    }

    private fun onImprintClicked() {
        eventLogger.onClickImprint()
        emit(NavigateToImprint(infoRepository.imprint))
    }

    private fun onTermsAndConditionsClicked() {
        eventLogger.onClickTermsAndConditions()
        emit(NavigateToTerms(infoRepository.termsAndConditions))
    }

    private fun onPrivacyPolicyClicked() {
        eventLogger.onClickPrivacyPolicy()
        emit(NavigateToPrivacyPolicy(infoRepository.privacyPolicy))
    }

    private fun onAppClicked() {
        eventLogger.onClickApp()
        // This effect carries infoRepository.packageName, not the playStore entry whose texts and
        // icon fill the row.
        emit(NavigateToPlayStore(infoRepository.packageName))
    }

    private fun onLicensesClicked() {
        eventLogger.onClickLicenses()
        emit(NavigateToLicenses(infoRepository.licenses))
    }

    private fun onFaqClicked() {
        eventLogger.onClickFaq()
        emit(NavigateToFaq(infoRepository.faq))
    }

    private fun onContactFormClicked() {
        // The logger method is onClickContact, while the action and effect use the ContactForm
        // names.
        eventLogger.onClickContact()
        emit(NavigateToContactForm(infoRepository.contactForm))
    }
}
