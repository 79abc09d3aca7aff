/*
 * Each test opens a LoginViewModel whose state is collected in account.scope. The logIn extension
 * types the e-mail and password, waiting for each in state, submits and returns the first count
 * effects. A good login gives a message, then Finish, and an authenticated client; a wrong
 * password gives one error message. An empty e-mail gives a field error in state rather than an
 * effect. In the device test, three direct API logins fill the device list, the screen's login
 * then asks to replace a device with a token, and after the first device is removed through the
 * token device list, Retry logs in.
 */
package de.tortanix.user.feature.account

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.ui.text.UiText
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.DeleteDeviceByTokenUseCase
import de.tortanix.user.domain.usecase.GetDevicesByTokenUseCase
import de.tortanix.user.domain.usecase.LoginUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.device.list.DeviceListContract
import de.tortanix.user.feature.account.device.list.TokenDeviceListViewModel
import de.tortanix.user.feature.account.login.LoginContract.Action
import de.tortanix.user.feature.account.login.LoginContract.Effect
import de.tortanix.user.feature.account.login.LoginViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    /** Opens the login screen; it stays open until the test ends. */
    private fun loginScreen() =
        LoginViewModel(AuthenticationUseCase(account.repository), LoginUseCase(account.repository), account.eventLogger)
            .also { it.state.launchIn(account.scope) }

    /** Types the credentials, submits and returns the first [count] effects. */
    private fun LoginViewModel.logIn(password: String, count: Int = 2): List<Effect> {
        // Each change is applied to the screen's combined state, so the next one waits until it shows there.
        onEvent(Action.EmailChanged(account.email))
        account.until { state.value.form?.email?.text == account.email }
        onEvent(Action.PasswordChanged(password))
        account.until { state.value.form?.password?.text == password }
        onEvent(Action.Submit)
        return account.await(effects, count)
    }

    /**
     * Reads a Toast's text, or else a Dialog's; non-message effects such as Finish throw here,
     * which is why effects[1] is compared directly.
     */
    private fun Effect.text() = ((this as Effect.DisplayMessage).message.let { (it as? Toast)?.message ?: (it as Dialog).message } as UiText.Resource).stringRes

    @Test
    fun activatedAccountLogsIn() {
        account.signUpAndActivate()

        val effects = loginScreen().logIn(account.password)

        assertEquals(R.string.success_login, effects[0].text())
        assertEquals(Effect.Finish, effects[1])
        // The client holds the session after the screen finishes.
        assertTrue(runBlocking { account.client.isAuthenticated() })
    }

    @Test
    fun wrongPasswordShowsTheLoginError() {
        account.signUpAndActivate()

        assertEquals(R.string.error_login, loginScreen().logIn("Wrong1234", 1).single().text())
    }

    @Test
    fun emptyEmailShowsItsFieldError() {
        val login = loginScreen()
        // No EmailChanged is sent, so the e-mail field keeps the empty text it starts with.
        login.onEvent(Action.PasswordChanged(account.password))
        account.until { login.state.value.form?.password?.text == account.password }
        login.onEvent(Action.Submit)

        // The error shows in the form state rather than as an effect, so the test waits on state
        // instead of await.
        account.until { login.state.value.form?.email?.error != null }
        assertNotNull(login.state.value.form?.email?.error)
    }

    @Test
    fun fourthDeviceReplacesOneFromTheListAndLogsIn() {
        account.signUpAndActivate()
        // Three API logins, each after account.vault.reset(); with the screen's login below, this
        // is the fourth, and the device list is later expected to hold 3 items.
        repeat(3) {
            runBlocking {
                account.vault.reset()
                account.api.login(LoginRequestDto(username = account.email, password = account.password, token = null))
            }
        }
        // The vault is reset before the screen's login as well, as before each of the three API
        // logins.
        runBlocking { account.vault.reset() }
        val login = loginScreen()

        val effects = login.logIn(account.password)
        assertEquals(R.string.error_too_many_devices, effects[0].text())
        // The second effect carries the token that both opens the device list and is passed to
        // Retry.
        val token = (effects[1] as Effect.AskForReplaceDevice).token

        val devices = TokenDeviceListViewModel(
            SavedStateHandle(mapOf(DeviceListContract.Arguments::class.java.getBundleKey() to DeviceListContract.Arguments(token))),
            AuthenticationUseCase(account.repository),
            GetDevicesByTokenUseCase(account.devices),
            DeleteDeviceByTokenUseCase(account.devices),
            account.eventLogger,
        )
        devices.state.launchIn(account.scope)
        // Waits until all three devices are listed before clicking index 0.
        account.until { devices.state.value.items.size == 3 }
        devices.onEvent(DeviceListContract.Action.ClickItem(0))
        // The list reports Success with the same token it was opened with.
        assertEquals(DeviceListContract.Effect.Success(token), account.await(devices.effects, 1).single())

        // Retry goes to the same login screen that received AskForReplaceDevice, and this time the
        // login succeeds.
        login.onEvent(Action.Retry(token))
        assertEquals(R.string.success_login, account.await(login.effects, 1).single().text())
    }
}
