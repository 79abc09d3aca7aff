/*
 * setPassword opens the set-password screen with the code as its saved-state argument, waits for
 * the form, types the new password twice, submits and returns the first effect. The main test
 * signs up and activates, asks for a reset for the account's e-mail and expects the reset dialog.
 * It then sets the new password with the backend's last code for that address and logs in through
 * the API with it. The other test passes a fixed code instead of a mailed one and expects the
 * invalid-code dialog.
 */
package de.tortanix.user.feature.account

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Result
import de.tortanix.ui.text.UiText
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.ResetPasswordUseCase
import de.tortanix.user.domain.usecase.SetPasswordUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.password.ResetPasswordContract
import de.tortanix.user.feature.account.password.ResetPasswordViewModel
import de.tortanix.user.feature.account.password.SetPasswordContract
import de.tortanix.user.feature.account.password.SetPasswordViewModel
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
 * Resetting a forgotten password and setting a new one with the mailed code, through the app's view models against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class PasswordViewModelTest {

    private val account = AccountBackend()
    /**
     * Typed by setPassword and used again for the final login, so both always use the same value.
     */
    private val newPassword = "Better456"

    @After
    fun tearDown() = account.close()

    private fun UiText?.res() = (this as UiText.Resource).stringRes

    /** Opens the set-password screen of the link with [code], types the new password twice and submits. */
    private fun setPassword(code: String): List<SetPasswordContract.Effect> {
        val screen = SetPasswordViewModel(
            SavedStateHandle(mapOf(SetPasswordContract.Arguments::class.java.getBundleKey() to SetPasswordContract.Arguments(code))),
            AuthenticationUseCase(account.repository),
            account.settings(),
            SetPasswordUseCase(account.repository),
            account.eventLogger,
        )
        screen.state.launchIn(account.scope)
        // The form starts out null, so typing waits until it exists.
        account.until { screen.state.value.form != null }
        screen.onEvent(SetPasswordContract.Action.PasswordChanged(newPassword))
        account.until { screen.state.value.form?.password?.text == newPassword }
        screen.onEvent(SetPasswordContract.Action.ConfirmPasswordChanged(newPassword))
        account.until { screen.state.value.form?.confirmPassword?.text == newPassword }
        screen.onEvent(SetPasswordContract.Action.Submit)
        // Returns a list holding the one awaited effect; the tests take first().
        return account.await(screen.effects, 1)
    }

    @Test
    fun forgottenPasswordIsResetAndSetWithTheMailedCode() {
        account.signUpAndActivate()
        val reset = ResetPasswordViewModel(AuthenticationUseCase(account.repository), ResetPasswordUseCase(account.repository), account.eventLogger)
        reset.state.launchIn(account.scope)
        reset.onEvent(ResetPasswordContract.Action.EmailChanged(account.email))
        account.until { reset.state.value.form?.email?.text == account.email }
        reset.onEvent(ResetPasswordContract.Action.Submit)
        // The reset screen is checked for its dialog before any code is read.
        val message = (account.await(reset.effects, 1).single() as ResetPasswordContract.Effect.DisplayMessage).message
        assertEquals(R.string.success_reset_password, (message as Dialog).message.res())

        // lastCode(account.email) is read after the reset has succeeded, so it returns the code
        // mailed for this reset.
        val set = setPassword(account.backend.lastCode(account.email)).first()

        // A successful set is shown as a Toast, while the failure in the other test is a Dialog.
        assertEquals(R.string.success_set_password, ((set as SetPasswordContract.Effect.DisplayMessage).message as Toast).message.res())
        val login = runBlocking { account.api.login(LoginRequestDto(username = account.email, password = newPassword, token = null)) }
        // The new password logs in, and the Result text becomes the assertion message if it does
        // not.
        assertTrue("$login", login is Result.Success)
    }

    @Test
    fun unknownCodeShowsTheInvalidCodeError() {
        account.signUpAndActivate()

        val set = setPassword("00000000").first()

        assertEquals(R.string.error_invalid_code, ((set as SetPasswordContract.Effect.DisplayMessage).message as Dialog).message.res())
    }
}
