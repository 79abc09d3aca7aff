/*
 * Covers the screens of a logged-in account, each starting from the session opened in setUp. The
 * logout and delete tests filter the effects down to DisplayMessage, since a Finish may come
 * before or after it. They check the Toast text, then the client's authentication or a fresh API
 * login. changePassword types the current password, the new one and its confirmation, submits and
 * returns the Dialog text. One test ends the session through the API and counts the
 * change-password screen's effects for one more second to show exactly one Finish arrives.
 */
package de.tortanix.user.feature.account

import android.app.Application
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Result
import de.tortanix.ui.text.UiText
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.DeleteAccountUseCase
import de.tortanix.user.domain.usecase.LogoutUseCase
import de.tortanix.user.domain.usecase.UpdatePasswordUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.delete.DeleteAccountContract
import de.tortanix.user.feature.account.delete.DeleteAccountViewModel
import de.tortanix.user.feature.account.logout.LogoutContract
import de.tortanix.user.feature.account.logout.LogoutViewModel
import de.tortanix.user.feature.account.password.UpdatePasswordContract
import de.tortanix.user.feature.account.password.UpdatePasswordViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The screens of a logged-in account (log out, delete the account, change the password) through the app's view
 * models against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class LoggedInViewModelTest {

    private val account = AccountBackend()

    @Before
    fun setUp() = account.logIn()

    @After
    fun tearDown() = account.close()

    private fun UiText?.res() = (this as UiText.Resource).stringRes

    /**
     * Logs in through the API directly rather than a screen, with account.email and the given
     * password, and returns the Result so tests can check Success or Failure.
     */
    private fun logInWith(password: String) =
        runBlocking { account.api.login(LoginRequestDto(username = account.email, password = password, token = null)) }

    @Test
    fun logoutEndsTheSession() {
        val screen = LogoutViewModel(AuthenticationUseCase(account.repository), LogoutUseCase(account.repository), account.eventLogger)
        screen.state.launchIn(account.scope)

        screen.onEvent(LogoutContract.Action.Logout)

        // Losing the login closes the screen too; the message may come before or after that Finish.
        val effect = account.await(screen.effects.filterIsInstance<LogoutContract.Effect.DisplayMessage>(), 1).single()
        assertEquals(R.string.success_logout, (effect.message as Toast).message.res())
        // After logging out, the client no longer reports an authenticated session.
        assertFalse(runBlocking { account.client.isAuthenticated() })
    }

    @Test
    fun deletedAccountCannotLogInAgain() {
        val screen = DeleteAccountViewModel(AuthenticationUseCase(account.repository), DeleteAccountUseCase(account.repository), account.eventLogger)
        screen.state.launchIn(account.scope)

        screen.onEvent(DeleteAccountContract.Action.Confirm)

        val effect = account.await(screen.effects.filterIsInstance<DeleteAccountContract.Effect.DisplayMessage>(), 1).single()
        assertEquals(R.string.success_delete_account, (effect.message as Toast).message.res())
        // The old credentials fail once the account is deleted.
        assertTrue(logInWith(account.password) is Result.Failure)
    }

    @Test
    fun endedLoginClosesTheChangePasswordScreenOnce() {
        val screen = UpdatePasswordViewModel(
            AuthenticationUseCase(account.repository), account.settings(), UpdatePasswordUseCase(account.repository), account.eventLogger,
        )
        screen.state.launchIn(account.scope)
        // Waits for the form before collecting effects, so the screen has loaded while the session
        // is still valid.
        account.until { screen.state.value.form != null }

        // A thread-safe list that records every effect from this point on, so it can be read while
        // the collector in account.scope adds to it.
        val effects = CopyOnWriteArrayList<UpdatePasswordContract.Effect>()
        screen.effects.onEach { effects.add(it) }.launchIn(account.scope)

        // Ends the session outside the screen; the screen is expected to close itself with Finish.
        runBlocking { account.api.logout() }

        // A second Finish would follow the first at once, so the main looper runs one second more.
        account.until { effects.isNotEmpty() }
        // For example, if the first Finish arrives at time t, the looper keeps running until t
        // plus 1000 ms, and a duplicate in that window makes the list [Finish, Finish] and fails
        // the assertion.
        val end = System.currentTimeMillis() + 1_000
        account.until { System.currentTimeMillis() > end }
        // Needs exactly one effect equal to Finish; a message shown here would fail the assertion
        // too.
        assertEquals(listOf(UpdatePasswordContract.Effect.Finish), effects)
    }

    /** Types the current and the new password (twice) into the change-password screen and submits. */
    private fun changePassword(current: String, new: String): UiText? {
        val screen = UpdatePasswordViewModel(
            AuthenticationUseCase(account.repository), account.settings(), UpdatePasswordUseCase(account.repository), account.eventLogger,
        )
        screen.state.launchIn(account.scope)
        // Typing waits for the form, then each field waits until its text shows in state before
        // the next action is sent.
        account.until { screen.state.value.form != null }
        screen.onEvent(UpdatePasswordContract.Action.CurrentPasswordChanged(current))
        account.until { screen.state.value.form?.currentPassword?.text == current }
        screen.onEvent(UpdatePasswordContract.Action.NewPasswordChanged(new))
        account.until { screen.state.value.form?.newPassword?.text == new }
        screen.onEvent(UpdatePasswordContract.Action.ConfirmPasswordChanged(new))
        account.until { screen.state.value.form?.confirmPassword?.text == new }
        screen.onEvent(UpdatePasswordContract.Action.Submit)
        // A Finish may come first when the new password ends the session.
        val effect = account.await(screen.effects.filterIsInstance<UpdatePasswordContract.Effect.DisplayMessage>(), 1).single()
        // Any message other than a Dialog throws ClassCastException.
        return (effect.message as Dialog).message
    }

    @Test
    fun changedPasswordLogsIn() {
        // Changes from account.password to Better456; the next line shows the new password logs
        // in.
        assertEquals(R.string.success_update_password, changePassword(account.password, "Better456").res())

        assertTrue(logInWith("Better456") is Result.Success)
    }

    @Test
    fun wrongCurrentPasswordShowsItsError() {
        // The current password typed is not the one used for the session, so the dialog carries
        // the invalid-password error.
        assertEquals(R.string.error_password_invalid, changePassword("Wrong1234", "Better456").res())
    }
}
