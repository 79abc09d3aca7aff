/*
 * Tests the coupon repository and its use cases against a real database and a local backend
 * started per test, with no UI. The property initializers run in order: the backend, the database,
 * the device id and then the client. `setUp` seeds the merchants and the store the coupons refer
 * to, and `logIn` signs up, activates and logs in a customer through the user API. The tests
 * compare what the lists return before and after that login.
 */
package de.tortanix.coupon

import android.app.Application
import android.os.Looper
import android.provider.Settings
import backend.Backend
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
import de.tortanix.app.standInClient
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.coupon.data.api.CouponApi
import de.tortanix.coupon.data.datasource.CouponLocalDataSource
import de.tortanix.coupon.data.datasource.CouponRemoteDataSource
import de.tortanix.coupon.data.repository.CouponsRepositoryImpl
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.domain.usecase.GetGeneralCouponsUseCase
import de.tortanix.coupon.domain.usecase.GetPersonalizedCouponsUseCase
import de.tortanix.coupon.feature.event.CouponEventLogger
import de.tortanix.coupon.feature.list.CouponListContract
import de.tortanix.coupon.feature.list.GeneralCouponListViewModel
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

// Coupons load from the backend stand-in; the personalized ones come only once the customer is logged in.
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class CouponsRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = Backend.start(0)
    private val db: AppDb = AppDbModule.provideAppDb(context)
    /**
     * Sets the device's ANDROID_ID before the client is created. `let` drops the result of
     * `putString`, so the client is built only after the id is in place.
     */
    private val apiClient = Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1").let {
        standInClient(context, backend)
    }

    /**
     * `Unconfined` runs the local data source's coroutines at once on the calling thread.
     */
    private val repository = CouponsRepositoryImpl(
        CouponLocalDataSource(CoroutineScope(Dispatchers.Unconfined), db.couponDao()),
        CouponRemoteDataSource(CouponApi(apiClient)),
    )

    // The coupons link to merchants and stores, which the store sync has put in the database before.
    @Before
    fun setUp() = runBlocking {
        // Two merchants, with all optional fields null.
        db.merchantDao().updateAll(listOf(MerchantEntity("m1", "Bela", null, null, null, null, null), MerchantEntity("m2", "Bela Express", null, null, null, null, null)))
        // One store, belonging to merchant m2; the four other tables are written empty.
        db.storeDao().updateAll(listOf(StoreEntity("5e1f0000-0000-4000-8000-000000000004", "m2", "Bela Express Hauptbahnhof", null, null, null)), emptyList(), emptyList(), emptyList(), emptyList())
    }

    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    private fun coupons(request: Request) = runBlocking {
        (repository.getList(request).last() as Outcome.Success).data.map { it.id to it.isPersonalized }
    }

    private fun logIn() = runBlocking {
        val api = UserApi(
            apiClient, PasswordApi(apiClient), EmailApi(apiClient), MobileApi(apiClient), DeviceApi(apiClient),
            StoreApi(apiClient), TermsApi(apiClient), NotificationApi(apiClient),
        )
        val email = "max.muster@example.de"
        // Signs up with only the required fields set.
        api.signUp(
            SignUpRequestDto(
                salutation = null, titleId = null, firstName = "Max", lastName = "Muster", dateOfBirth = null,
                email = email, username = null, password = "Secret123", street = null, houseNumber = null,
                addressLine2 = null, city = null, postalCode = null, state = null, countryCode = null,
                mobileNumber = null, phoneNumber = null, termsId = "terms-2025-01", securityQuestionId = null,
                securityAnswer = null,
            ),
        )
        // Activates the account with the code the backend last sent to this email. Only then does
        // the login succeed.
        api.activate(ActivateAccountRequestDto(backend.lastCode(email)))
        api.login(LoginRequestDto(username = email, password = "Secret123", token = null))
    }

    @Test
    fun personalizedCouponsNeedALogin() {
        // Before the login, only the two general coupons are loaded.
        assertEquals(listOf("cp1" to false, "cp2" to false), coupons(Request.load()))
        logIn()
        // After the login, a sync adds cp3, the only one marked personalized.
        assertEquals(listOf("cp1" to false, "cp2" to false, "cp3" to true), coupons(Request.sync()))
    }

    // The personalized list (its own view model's use case) holds only the customer's coupons, the general list the others.
    @Test
    fun personalizedListHoldsOnlyTheCustomersCoupons() {
        val personalized = GetPersonalizedCouponsUseCase(repository)
        val general = GetGeneralCouponsUseCase(repository)
        // `first()` takes only the first emission, unlike `coupons`, which waits for the last.
        val ids = { flow: Flow<Outcome<List<Coupon>, Error>> -> runBlocking { (flow.first() as Outcome.Success).data.map { it.id } } }

        // Without a login, the personalized use case returns an empty list.
        assertEquals(emptyList<String>(), ids(runBlocking { personalized(Request.load()) }))
        logIn()
        assertEquals(listOf("cp3"), ids(runBlocking { personalized(Request.sync()) }))
        // The general use case leaves out the personalized cp3.
        assertEquals(listOf("cp1", "cp2"), ids(runBlocking { general(Request.load()) }))
    }

    // The general list's screen: while it loads, its empty view says so; once the coupons are in, it no longer does.
    @Test
    fun couponListShowsLoadingWhileItLoads() {
        // Does nothing with analytics, so the view model can be built without tracking.
        val analytics = object : AnalyticsRepository {
            override suspend fun init() = Unit
            override suspend fun enable(enable: Boolean) = Unit
            override suspend fun isEnabled() = false
            override fun dispatch(event: Event) = Unit
            override fun dispatch(screen: Screen) = Unit
        }
        val screen = GeneralCouponListViewModel(GetGeneralCouponsUseCase(repository), CouponEventLogger(analytics))
        val states = mutableListOf<CouponListContract.State>()
        // Collects on the main dispatcher, which under Robolectric runs only when the main looper
        // is idled.
        val shown = screen.state.onEach { states += it }.launchIn(CoroutineScope(Dispatchers.Main))
        // Stops after 20 seconds if two items never arrive.
        val end = System.currentTimeMillis() + 20_000
        while (states.lastOrNull()?.items?.size != 2 && System.currentTimeMillis() < end) {
            // Idling the main looper runs the queued collection, so each new state gets recorded.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Cancels the collection so it does not outlive the test.
        shown.cancel()

        assertTrue(states.any { it.isLoading })
        // In every recorded state, `isLoading` matches the empty view showing Loading.
        assertEquals(states.map { it.isLoading }, states.map { it.emptyViewState == CouponListContract.EmptyViewState.Loading })
        assertEquals(2, states.last().items.size)
    }
}
