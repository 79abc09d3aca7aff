/*
 * Each test instance gets one sign-up screen, built as a field that starts state collection and
 * waits for the form before any test body runs. type sends an action and waits until a check on
 * the form holds, and fillAllButLastName fills each mandatory field except the last name this way.
 * message submits and reads the Toast resource. With the last name added, sign-up succeeds and the
 * outbox gets a mail to the account's address whose subject starts with Activate; without it, the
 * form reports invalid input and nothing is mailed.
 */
package de.tortanix.user.feature.account

import android.app.Application
import de.tortanix.app.ui.message.Toast
import de.tortanix.ui.text.UiText
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.SignUpUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.signup.SignUpContract.Action
import de.tortanix.user.feature.account.signup.SignUpContract.Effect
import de.tortanix.user.feature.account.signup.SignUpContract.Form
import de.tortanix.user.feature.account.signup.SignUpViewModel
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The sign-up form through the app's view model against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class SignUpViewModelTest {

    private val account = AccountBackend()
    /**
     * Property initializers run in order, so account must be declared before this field.
     */
    private val screen = SignUpViewModel(
        AuthenticationUseCase(account.repository), account.settings(), SignUpUseCase(account.repository), account.eventLogger,
    ).also {
        it.state.launchIn(account.scope)
        account.until { it.state.value.form != null }
    }

    @After
    fun tearDown() = account.close()

    /** Sends [action] and waits until the form shows the change. */
    private fun type(action: Action, shown: (Form) -> Boolean) {
        screen.onEvent(action)
        // The comparison with true is needed because let on a null form yields null.
        account.until { screen.state.value.form?.let(shown) == true }
    }

    /** Fills every mandatory field but the last name. */
    private fun fillAllButLastName() {
        // Takes the first salutation the form offers, so the test does not depend on which options
        // exist; the form is non-null because the field's initializer waited for it.
        val salutation = screen.state.value.form!!.salutation.options.first()
        type(Action.SalutationChanged(salutation)) { it.salutation.option == salutation }
        type(Action.FirstNameChanged("Erika")) { it.firstName.text == "Erika" }
        type(Action.EmailChanged(account.email)) { it.email.text == account.email }
        type(Action.ConfirmEmailChanged(account.email)) { it.confirmEmail.text == account.email }
        type(Action.PasswordChanged(account.password)) { it.password.text == account.password }
        type(Action.ConfirmPasswordChanged(account.password)) { it.confirmPassword.text == account.password }
        type(Action.AcceptTermsChanged(true)) { it.acceptTerms.checked }
    }

    private fun message(): Int {
        screen.onEvent(Action.Submit)
        val effect = account.await(screen.effects, 1).single() as Effect.DisplayMessage
        // Both the success and the error arrive as a Toast here; any other message type throws
        // ClassCastException.
        return ((effect.message as Toast).message as UiText.Resource).stringRes
    }

    @Test
    fun filledFormSignsUpAndMailsTheActivationCode() {
        fillAllButLastName()
        type(Action.LastNameChanged("Muster")) { it.lastName.text == "Muster" }

        assertEquals(R.string.success_sign_up, message())
        // Searches the whole outbox for a mail to the account's address whose subject starts with
        // Activate.
        assertTrue(account.backend.outbox().any { it.to() == account.email && it.subject().startsWith("Activate") })
    }

    @Test
    fun emptyMandatoryFieldStopsTheForm() {
        fillAllButLastName()

        assertEquals(R.string.error_invalid_input, message())
        // Nothing was mailed, so the rejected form never led to a sign-up mail.
        assertTrue(account.backend.outbox().isEmpty())
    }
}
