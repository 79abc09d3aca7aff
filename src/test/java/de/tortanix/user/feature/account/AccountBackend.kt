package de.tortanix.user.feature.account

import android.os.Looper
import android.provider.Settings
import backend.Backend
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
import de.tortanix.app.standInClient
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.data.Result
import de.tortanix.user.data.api.device.DeviceApi
import de.tortanix.user.data.api.email.EmailApi
import de.tortanix.user.data.api.mobile.MobileApi
import de.tortanix.user.data.api.notification.NotificationApi
import de.tortanix.user.data.api.password.PasswordApi
import de.tortanix.user.data.api.store.StoreApi
import de.tortanix.user.data.api.terms.TermsApi
import de.tortanix.user.data.api.user.UserApi
import de.tortanix.user.data.api.user.dto.ActivateAccountRequestDto
import de.tortanix.user.data.api.user.dto.SignUpRequestDto
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.data.datasource.DeviceLocalDataSource
import de.tortanix.user.data.datasource.DeviceRemoteDataSource
import de.tortanix.user.data.datasource.SettingsLocalDataSource
import de.tortanix.user.data.datasource.SettingsRemoteDataSource
import de.tortanix.user.data.datasource.UserLocalDataSource
import de.tortanix.user.data.datasource.UserRemoteDataSource
import de.tortanix.user.data.repository.DevicesRepositoryImpl
import de.tortanix.user.data.repository.UserRepositoryImpl
import de.tortanix.user.data.repository.UserSettingsRepositoryImpl
import de.tortanix.user.domain.model.UserState
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase
import de.tortanix.user.feature.UserEventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's user chain (API, data sources, repository) against a fresh backend stand-in, with the view models'
 * main dispatcher running at once. Call [close] after each test.
 */
class AccountBackend {

    val email = "erika.muster@example.de"
    val password = "Secret123"
    // The device registers with the Android id that a phone has.
    private val context = RuntimeEnvironment.getApplication().also {
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "a2b3c4d5e6f70819")
    }
    val backend: Backend = Backend.start(0)
    private val db: AppDb = AppDbModule.provideAppDb(context)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val client = standInClient(context, backend)
    val vault = client.data
    val api = UserApi(
        client, PasswordApi(client), EmailApi(client), MobileApi(client), DeviceApi(client),
        StoreApi(client), TermsApi(client), NotificationApi(client),
    )
    // Built on first use: it reads whether the device is logged in once, when it is built.
    val repository by lazy { UserRepositoryImpl(scope, client, UserLocalDataSource(db.userDao()), UserRemoteDataSource(api)) }
    val devices by lazy { DevicesRepositoryImpl(scope, client, DeviceLocalDataSource(), DeviceRemoteDataSource(DeviceApi(client))) }
    fun settingsRepository() = UserSettingsRepositoryImpl(SettingsLocalDataSource(db.userSettingsDao()), SettingsRemoteDataSource(api))
    fun settings() = GetUserSettingsUseCase(settingsRepository())
    val eventLogger = UserEventLogger(object : AnalyticsRepository {
        override suspend fun init() = Unit
        override suspend fun enable(enable: Boolean) = Unit
        override suspend fun isEnabled() = false
        override fun dispatch(event: Event) = Unit
        override fun dispatch(screen: Screen) = Unit
    })

    init {
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    /** Signs up with [email] and returns the activation code the stand-in mailed. */
    fun signUp(): String = runBlocking {
        val signUp = api.signUp(
            SignUpRequestDto(
                salutation = null, titleId = null, firstName = "Erika", lastName = "Muster", dateOfBirth = null,
                email = email, username = null, password = password, street = null, houseNumber = null,
                addressLine2 = null, city = null, postalCode = null, state = null, countryCode = null,
                mobileNumber = null, phoneNumber = null, termsId = "terms-2025-01", securityQuestionId = null,
                securityAnswer = null,
            ),
        )
        assertTrue("$signUp", signUp is Result.Success)
        backend.lastCode(email)
    }

    fun signUpAndActivate() = runBlocking {
        assertTrue(api.activate(ActivateAccountRequestDto(signUp())) is Result.Success)
    }

    /** Signs up, activates and logs in; returns once the app's repository holds the logged-in user. */
    fun logIn() {
        signUpAndActivate()
        runBlocking { assertTrue(api.login(LoginRequestDto(username = email, password = password, token = null)) is Result.Success) }
        until { repository.userState.value is UserState.Authenticated }
    }

    /**
     * Collects [count] values of [flow] while the main looper runs (the app posts part of its work there) and
     * returns them.
     */
    fun <T> await(flow: Flow<T>, count: Int): List<T> {
        val values = CopyOnWriteArrayList<T>()
        val job = flow.take(count).onEach { values.add(it) }.launchIn(scope)
        until { job.isCompleted }
        job.cancel()
        return values
    }

    /** Runs the main looper until [condition] holds, for at most 20 seconds. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun close() {
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
        // The view models' own coroutines may still be finishing on the main dispatcher.
        val end = System.currentTimeMillis() + 5_000
        while (runCatching { Dispatchers.resetMain() }.isFailure && System.currentTimeMillis() < end) Thread.sleep(20)
        db.close()
        backend.close()
    }
}
