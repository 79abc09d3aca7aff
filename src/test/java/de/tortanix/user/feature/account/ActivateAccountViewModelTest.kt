package de.tortanix.user.feature.account

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import backend.Backend
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
import de.tortanix.api.ApiClient
import de.tortanix.api.ClientDeviceImpl
import de.tortanix.api.Config
import de.tortanix.api.internal.ApiPreferences
import de.tortanix.api.internal.data.DataVault
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Dialog
import de.tortanix.bela.R
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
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
import de.tortanix.user.data.api.user.dto.SignUpRequestDto
import de.tortanix.user.data.datasource.UserLocalDataSource
import de.tortanix.user.data.datasource.UserRemoteDataSource
import de.tortanix.user.data.repository.UserRepositoryImpl
import de.tortanix.user.domain.usecase.ActivateAccountUseCase
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.activate.ActivateAccountContract
import de.tortanix.user.feature.account.activate.ActivateAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The activation screen's view model, run with the code from the activation link against the backend stand-in
 * through the app's use case, repository and API.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class ActivateAccountViewModelTest {

    private val email = "erika.muster@example.de"
    private val context = RuntimeEnvironment.getApplication()
    private val backend = Backend.start(0)
    private val db: AppDb = AppDbModule.provideAppDb(context)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val config = object : Config {
        override val url = backend.url()
        override val apiKey: String = context.getString(R.string.cfg_api_key)
        override val secret: String = context.getString(R.string.cfg_secret)
        override val additionalHeaders = emptyMap<String, String>()
    }
    private val client = Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a2").let {
        ApiClient(context, config, DataVault(ClientDeviceImpl(context), ApiPreferences(context)).apply { runBlocking { reset() } })
    }
    private val api = UserApi(
        client, PasswordApi(client), EmailApi(client), MobileApi(client), DeviceApi(client),
        StoreApi(client), TermsApi(client), NotificationApi(client),
    )
    private val repository = UserRepositoryImpl(scope, client, UserLocalDataSource(db.userDao()), UserRemoteDataSource(api))
    private val analytics = object : AnalyticsRepository {
        override suspend fun init() = Unit
        override suspend fun enable(enable: Boolean) = Unit
        override suspend fun isEnabled() = false
        override fun dispatch(event: Event) = Unit
        override fun dispatch(screen: Screen) = Unit
    }

    init {
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() {
        scope.cancel()
        Dispatchers.resetMain()
        db.close()
        backend.close()
    }

    /** Opens the screen with the code and returns the first message it shows. */
    private fun messageFor(code: String): UiText? = runBlocking {
        val viewModel = ActivateAccountViewModel(
            SavedStateHandle(mapOf(ActivateAccountContract.Arguments::class.java.getBundleKey() to ActivateAccountContract.Arguments(code))),
            AuthenticationUseCase(repository),
            ActivateAccountUseCase(repository),
            UserEventLogger(analytics),
        )
        val screen = viewModel.state.launchIn(scope)
        val effect = withTimeout(20_000) { viewModel.effects.first() }
        screen.cancel()
        ((effect as ActivateAccountContract.Effect.DisplayMessage).message as Dialog).message
    }

    private fun signUp() = runBlocking {
        val signUp = api.signUp(
            SignUpRequestDto(
                salutation = null, titleId = null, firstName = "Erika", lastName = "Muster", dateOfBirth = null,
                email = email, username = null, password = "Secret123", street = null, houseNumber = null,
                addressLine2 = null, city = null, postalCode = null, state = null, countryCode = null,
                mobileNumber = null, phoneNumber = null, termsId = "terms-2025-01", securityQuestionId = null,
                securityAnswer = null,
            ),
        )
        assertTrue("$signUp", signUp is Result.Success)
        backend.lastCode(email)
    }

    private fun UiText?.res() = (this as UiText.Resource).stringRes

    @Test
    fun codeFromTheLinkActivatesTheAccount() {
        val code = signUp()

        assertEquals(de.tortanix.user.feature.R.string.success_activate_account, messageFor(code).res())
    }

    @Test
    fun unknownCodeShowsTheInvalidCodeError() {
        signUp()

        assertEquals(de.tortanix.user.feature.R.string.error_account_activation_invalid_code, messageFor("00000000").res())
    }

    @Test
    fun usedCodeShowsAlreadyActive() {
        val code = signUp()
        messageFor(code)

        assertEquals(de.tortanix.user.feature.R.string.error_account_already_active, messageFor(code).res())
    }
}
