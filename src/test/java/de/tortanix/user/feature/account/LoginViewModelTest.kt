package de.tortanix.user.feature.account

import android.app.Application
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.ui.text.UiText
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.LoginUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.login.LoginContract.Action
import de.tortanix.user.feature.account.login.LoginContract.Effect
import de.tortanix.user.feature.account.login.LoginViewModel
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
 * The login screen's view model against the backend stand-in, through the app's use case, repository and API.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class LoginViewModelTest {

    private val account = AccountBackend()

    @After
    fun tearDown() = account.close()

    /** Types the credentials, submits and returns the first [count] effects. */
    private fun logIn(password: String, count: Int = 2): List<Effect> {
        val viewModel = LoginViewModel(AuthenticationUseCase(account.repository), LoginUseCase(account.repository), account.eventLogger)
        val screen = viewModel.state.launchIn(account.scope)
        // Each change is applied to the screen's combined state, so the next one waits until it shows there.
        viewModel.onEvent(Action.EmailChanged(account.email))
        account.until { viewModel.state.value.form?.email?.text == account.email }
        viewModel.onEvent(Action.PasswordChanged(password))
        account.until { viewModel.state.value.form?.password?.text == password }
        viewModel.onEvent(Action.Submit)
        return account.await(viewModel.effects, count).also { screen.cancel() }
    }

    private fun Effect.text() = ((this as Effect.DisplayMessage).message.let { (it as? Toast)?.message ?: (it as Dialog).message } as UiText.Resource).stringRes

    @Test
    fun activatedAccountLogsIn() {
        account.signUpAndActivate()

        val effects = logIn(account.password)

        assertEquals(R.string.success_login, effects[0].text())
        assertEquals(Effect.Finish, effects[1])
        assertTrue(runBlocking { account.client.isAuthenticated() })
    }

    @Test
    fun wrongPasswordShowsTheLoginError() {
        account.signUpAndActivate()

        assertEquals(R.string.error_login, logIn("Wrong1234", 1).single().text())
    }

    @Test
    fun fourthDeviceIsAskedToReplaceOne() = runBlocking {
        account.signUpAndActivate()
        repeat(3) {
            account.vault.reset()
            assertTrue(account.api.login(LoginRequestDto(username = account.email, password = account.password, token = null)).toString(), account.client.isAuthenticated())
        }
        account.vault.reset()

        val effects = logIn(account.password)

        assertEquals(R.string.error_too_many_devices, effects[0].text())
        assertTrue(effects[1] is Effect.AskForReplaceDevice)
    }
}
