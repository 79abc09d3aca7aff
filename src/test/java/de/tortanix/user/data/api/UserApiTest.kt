/*
 * Drives UserApi through sign-up, activation and login against a fresh Backend for each test, then
 * checks what the client and the backend record. setUp writes a device id into secure settings
 * before building the client. It then wires UserApi with sub-APIs that all share that one client.
 * signUpAndActivate reads the activation code from the backend after sign-up, so activation must
 * come second. A refused login is checked after LoginDtoMapper turns it into a domain error.
 */
package de.tortanix.user.data.api

import android.content.Context
import android.provider.Settings
import backend.Backend
import de.tortanix.api.ApiClient
import de.tortanix.app.standInClient
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.ui.text.UiText
import de.tortanix.user.data.api.device.DeviceApi
import de.tortanix.user.data.api.email.EmailApi
import de.tortanix.user.data.api.mobile.MobileApi
import de.tortanix.user.data.api.notification.NotificationApi
import de.tortanix.user.data.api.password.PasswordApi
import de.tortanix.user.data.api.store.StoreApi
import de.tortanix.user.data.api.terms.TermsApi
import de.tortanix.user.data.api.user.UserApi
import de.tortanix.user.data.api.user.dto.ActivateAccountRequestDto
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.data.api.user.dto.SignUpRequestDto
import de.tortanix.user.data.mapper.account.LoginDtoMapper
import de.tortanix.user.feature.account.login.getMessageText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account calls of [UserApi] against the backend stand-in: the device registers on the first call, sign-up and
 * login bodies go encrypted, later calls are signed with the secret the login set.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class UserApiTest {

    private val email = "max.muster@example.de"
    private val password = "Secret123"
    /**
     * Each test gets its own backend, client and api through setUp, so no login state carries over
     * between tests.
     */
    private lateinit var backend: Backend
    private lateinit var client: ApiClient
    private lateinit var api: UserApi

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val context: Context = RuntimeEnvironment.getApplication()
        // Written before the client exists, since the device registers with its Android id.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708")
        client = standInClient(context, backend)
        api = UserApi(
            client, PasswordApi(client), EmailApi(client), MobileApi(client), DeviceApi(client),
            StoreApi(client), TermsApi(client), NotificationApi(client),
        )
    }

    @After
    fun tearDown() = backend.close()

    private suspend fun signUpAndActivate() {
        val signUp = api.signUp(
            SignUpRequestDto(
                salutation = null, titleId = null, firstName = "Max", lastName = "Muster", dateOfBirth = null,
                email = email, username = null, password = password, street = null, houseNumber = null,
                addressLine2 = null, city = null, postalCode = null, state = null, countryCode = null,
                mobileNumber = null, phoneNumber = null, termsId = "terms-2025-01", securityQuestionId = null,
                securityAnswer = null,
            ),
        )
        // The Result goes into the failure message, so a failed sign-up shows its cause.
        assertTrue("$signUp", signUp is Result.Success)
        // lastCode returns the code the backend issued for this email during the sign-up just
        // made.
        assertTrue(api.activate(ActivateAccountRequestDto(backend.lastCode(email))) is Result.Success)
    }

    private suspend fun logIn() = api.login(LoginRequestDto(username = email, password = password, token = null))

    @Test
    fun signedUpAccountLogsInAndMakesSignedCalls() = runBlocking {
        signUpAndActivate()

        val login = logIn()

        assertTrue("$login", login is Result.Success)
        // After login the client counts as authenticated, and getCustomer returns this account's
        // email.
        assertTrue(client.isAuthenticated())
        assertEquals(email, (api.getCustomer() as Result.Success).value.customer.email)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheLoginError() = runBlocking {
        signUpAndActivate()

        val login = api.login(LoginRequestDto(username = email, password = "Wrong1234", token = null))
        // LoginDtoMapper maps the refused login to Error.Failure, and getMessageText turns that
        // into the error_login resource.
        val error = (with(LoginDtoMapper) { login.mapToResult() } as Result.Failure).error

        assertEquals(Error.Failure, error)
        assertEquals(de.tortanix.user.feature.R.string.error_login, (error.getMessageText() as UiText.Resource).stringRes)
        // A refused login must not leave the client authenticated.
        assertFalse(client.isAuthenticated())
    }

    @Test
    fun expiredAccessTokenIsRefreshedBeforeTheNextCall() = runBlocking {
        // The first lifetime is set to 1 before the account exists. The test then sleeps 1.5
        // seconds, so the access token has lapsed before getCustomer.
        backend.tokenLifetimes(1, 3600)
        signUpAndActivate()
        logIn()
        Thread.sleep(1500)

        assertTrue(api.getCustomer() is Result.Success)
        // The recorded requests must include an access/token call answered with 200, showing the
        // client renewed its token before the call succeeded.
        assertTrue(backend.requests().any { it.path().endsWith("access/token") && it.status() == 200 })
    }
}
