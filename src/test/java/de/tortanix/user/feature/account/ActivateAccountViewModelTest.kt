/*
 * Builds the activation view model with the code put into its saved-state arguments, starts it by
 * collecting its state, and reads the dialog text of its first effect as a string resource. There
 * are three cases. The code returned by signUp activates the account. A fixed code typed by hand
 * gives the invalid-code error. The same code used a second time gives the already-active error,
 * because the first messageFor call has already used it up.
 */
package de.tortanix.user.feature.account

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Dialog
import de.tortanix.ui.text.UiText
import de.tortanix.user.domain.usecase.ActivateAccountUseCase
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.activate.ActivateAccountContract
import de.tortanix.user.feature.account.activate.ActivateAccountViewModel
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The activation screen's view model, run with the code from the activation link against the backend stand-in
 * through the app's use case, repository and API.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class ActivateAccountViewModelTest {

    /**
     * A fresh backend for each test, since JUnit builds a new instance of the class for every test
     * method; tearDown closes it after each one, so no sign-up or code carries over.
     */
    private val account = AccountBackend()

    @After
    fun tearDown() = account.close()

    /** Opens the screen with the code and returns the first message it shows. */
    private fun messageFor(code: String): UiText? {
        // The map key comes from getBundleKey on the Arguments class, so it has to be the key
        // under which the view model looks up its Arguments in the SavedStateHandle.
        val viewModel = ActivateAccountViewModel(
            SavedStateHandle(mapOf(ActivateAccountContract.Arguments::class.java.getBundleKey() to ActivateAccountContract.Arguments(code))),
            AuthenticationUseCase(account.repository),
            ActivateAccountUseCase(account.repository),
            account.eventLogger,
        )
        // The returned Job is kept so this screen stops collecting once its message has arrived,
        // which lets one test call messageFor twice without the first screen still running.
        val screen = viewModel.state.launchIn(account.scope)
        val effect = account.await(viewModel.effects, 1).single()
        screen.cancel()
        // Any effect other than a DisplayMessage holding a Dialog throws ClassCastException here
        // and fails the test.
        return ((effect as ActivateAccountContract.Effect.DisplayMessage).message as Dialog).message
    }

    /**
     * Throws ClassCastException on null or on a text that is not a resource, so the assertions
     * pass only for resource texts whose stringRes matches.
     */
    private fun UiText?.res() = (this as UiText.Resource).stringRes

    @Test
    fun codeFromTheLinkActivatesTheAccount() {
        val code = account.signUp()

        assertEquals(R.string.success_activate_account, messageFor(code).res())
    }

    @Test
    fun unknownCodeShowsTheInvalidCodeError() {
        account.signUp()

        assertEquals(R.string.error_account_activation_invalid_code, messageFor("00000000").res())
    }

    @Test
    fun usedCodeShowsAlreadyActive() {
        val code = account.signUp()
        // The result is ignored; this call only uses up the code so that the next call meets an
        // account that is already active.
        messageFor(code)

        assertEquals(R.string.error_account_already_active, messageFor(code).res())
    }
}
