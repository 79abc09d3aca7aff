/*
 * Before each test, logs in, types a mobile number into the change-mobile screen, submits and
 * expects navigation to the confirm screen; the SMS is then the last entry in the backend's
 * outbox. confirm opens the confirm-mobile screen, types the code, submits and returns the Toast
 * or Dialog text of the first effect. One test confirms with the sent code; the other uses a code
 * that cannot equal it.
 */
package de.tortanix.user.feature.account

import android.app.Application
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.ui.text.UiText
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.ConfirmMobileUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.domain.usecase.UpdateMobileUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.mobile.ConfirmMobileContract
import de.tortanix.user.feature.account.mobile.ConfirmMobileViewModel
import de.tortanix.user.feature.account.mobile.UpdateMobileContract
import de.tortanix.user.feature.account.mobile.UpdateMobileViewModel
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * Changing the mobile number and confirming it with the one-time password sent by SMS, through the app's view
 * models against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class MobileViewModelTest {

    private val account = AccountBackend()

    @Before
    fun setUp() {
        // The change-mobile screen is built on an authenticated account, so the session comes
        // first.
        account.logIn()
        val screen = UpdateMobileViewModel(
            AuthenticationUseCase(account.repository),
            GetAccountUseCase(account.repository, account.settingsRepository()),
            UpdateMobileUseCase(account.repository),
            account.eventLogger,
        )
        screen.state.launchIn(account.scope)
        account.until { screen.state.value.form != null }
        screen.onEvent(UpdateMobileContract.Action.MobileChanged("0171 2345678"))
        account.until { screen.state.value.form?.mobile?.text == "0171 2345678" }
        screen.onEvent(UpdateMobileContract.Action.Submit)
        // The assertion inside setUp makes every test stop here if the number change does not lead
        // to the confirm screen.
        assertEquals(UpdateMobileContract.Effect.NavigateToConfirmMobile, account.await(screen.effects, 1).single())
    }

    @After
    fun tearDown() = account.close()

    /** Types [code] into the confirm-mobile screen, submits and returns the message it shows. */
    private fun confirm(code: String): UiText? {
        val screen = ConfirmMobileViewModel(AuthenticationUseCase(account.repository), ConfirmMobileUseCase(account.repository), account.eventLogger)
        screen.state.launchIn(account.scope)
        screen.onEvent(ConfirmMobileContract.Action.CodeChanged(code))
        // The code action is sent without waiting for a form, and submit waits until the code
        // shows in state.
        account.until { screen.state.value.form?.code?.text == code }
        screen.onEvent(ConfirmMobileContract.Action.Submit)
        val message = (account.await(screen.effects, 1).single() as ConfirmMobileContract.Effect.DisplayMessage).message
        // Accepts a Toast or a Dialog; any other message type throws ClassCastException.
        return (message as? Toast)?.message ?: (message as Dialog).message
    }

    private fun UiText?.res() = (this as UiText.Resource).stringRes

    @Test
    fun smsCodeConfirmsTheNewNumber() {
        // Takes the code from the last message in the outbox, the one sent by the number change in
        // setUp.
        assertEquals(R.string.success_mobile_confirmed, confirm(account.backend.outbox().last().code()).res())
    }

    @Test
    fun wrongCodeShowsTheInvalidCodeError() {
        val sent = account.backend.outbox().last().code()

        // Uses 111111 only when the sent code is 000000, so the typed code always differs from the
        // sent one.
        assertEquals(R.string.error_mobile_code_invalid, confirm(if (sent == "000000") "111111" else "000000").res())
    }
}
