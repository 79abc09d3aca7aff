/*
 * Drives the change-e-mail screen by sending one field action at a time and waiting until each
 * shows in state before the next, then reads the message of the first effect, which may be a
 * Dialog or a Toast. The main test then opens the confirm screen with the code the backend last
 * issued for the new address, expects the confirmed dialog, and logs in through the API with the
 * new address and the unchanged password. The second test types a confirmation that differs from
 * the address and expects the invalid-input message.
 */
package de.tortanix.user.feature.account

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Dialog
import de.tortanix.data.Result
import de.tortanix.ui.text.UiText
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.ConfirmEmailUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.domain.usecase.UpdateEmailUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.email.ConfirmEmailContract
import de.tortanix.user.feature.account.email.ConfirmEmailViewModel
import de.tortanix.user.feature.account.email.UpdateEmailContract
import de.tortanix.user.feature.account.email.UpdateEmailViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * Changing the e-mail address and confirming it with the mailed code, through the app's view models against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class EmailViewModelTest {

    private val account = AccountBackend()
    /**
     * The address typed as the new one; the confirm step looks up the code issued for it and the
     * final login uses it as the username.
     */
    private val newEmail = "erika.neu@example.de"

    @After
    fun tearDown() = account.close()

    private fun UiText?.res() = (this as UiText.Resource).stringRes

    /** Types [email] twice into the change-e-mail screen, submits and returns the message it shows. */
    private fun changeEmail(email: String, confirmation: String = email): UiText? {
        val screen = UpdateEmailViewModel(
            AuthenticationUseCase(account.repository),
            GetAccountUseCase(account.repository, account.settingsRepository()),
            UpdateEmailUseCase(account.repository),
            account.eventLogger,
        )
        screen.state.launchIn(account.scope)
        // Typing starts only once the form exists, and every later until waits for the typed text
        // to appear in state, so no action is sent before the state it changes has caught up.
        account.until { screen.state.value.form != null }
        screen.onEvent(UpdateEmailContract.Action.EmailChanged(email))
        account.until { screen.state.value.form?.email?.text == email }
        screen.onEvent(UpdateEmailContract.Action.ConfirmEmailChanged(confirmation))
        account.until { screen.state.value.form?.confirmEmail?.text == confirmation }
        screen.onEvent(UpdateEmailContract.Action.Submit)
        val effect = account.await(screen.effects, 1).single() as UpdateEmailContract.Effect.DisplayMessage
        // Takes the Dialog's text and falls back to a Toast; any other message type throws
        // ClassCastException.
        return (effect.message as? Dialog)?.message ?: (effect.message as de.tortanix.app.ui.message.Toast).message
    }

    @Test
    fun changedEmailIsConfirmedWithTheMailedCode() {
        // Both tests need a session first, because the change-e-mail screen is built on an
        // authenticated account.
        account.logIn()
        assertEquals(R.string.success_email_pending_x, changeEmail(newEmail).res())

        val confirm = ConfirmEmailViewModel(
            SavedStateHandle(mapOf(ConfirmEmailContract.Arguments::class.java.getBundleKey() to ConfirmEmailContract.Arguments(account.backend.lastCode(newEmail)))),
            ConfirmEmailUseCase(account.repository),
            account.eventLogger,
        )
        confirm.state.launchIn(account.scope)
        val effect = account.await(confirm.effects, 1).single() as ConfirmEmailContract.Effect.DisplayMessage

        assertEquals(R.string.success_email_confirmed, (effect.message as Dialog).message.res())
        // Logging in with the new address and account.password shows that the address changed and
        // the password did not; the Result text becomes the assertion message.
        val login = runBlocking { account.api.login(LoginRequestDto(username = newEmail, password = account.password, token = null)) }
        assertTrue("$login", login is Result.Success)
    }

    @Test
    fun differentConfirmationStopsTheForm() {
        account.logIn()

        // Only the confirmation differs from the address, so the error comes from the two fields
        // not matching.
        assertEquals(R.string.error_invalid_input, changeEmail(newEmail, "erika.anders@example.de").res())
    }
}
