/*
 * Checks that the settings screen's analytics and crash-reporting toggles reach their
 * repositories. One Switches instance backs both repositories. Both interfaces declare enable, so
 * the test wraps Switches in a delegating object whose enable records into the reporting list, and
 * the two toggles land in separate lists. Main runs on an unconfined test dispatcher, so each
 * write has happened before the assertions.
 */
package de.tortanix.preferences

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
import de.tortanix.preferences.data.UserPreferences
import de.tortanix.preferences.data.repository.SettingsRepositoryImpl
import de.tortanix.preferences.domain.usecase.GetSettingsUseCase
import de.tortanix.preferences.domain.usecase.UpdateAnalyticsUseCase
import de.tortanix.preferences.domain.usecase.UpdateNightModeUseCase
import de.tortanix.preferences.domain.usecase.UpdateReportingUseCase
import de.tortanix.preferences.feature.settings.SettingsContract
import de.tortanix.preferences.feature.settings.SettingsEventLogger
import de.tortanix.preferences.feature.settings.SettingsViewModel
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsAnalyticsTest {

    // Records what reaches the analytics and crash-reporting switches.
    private class Switches : AnalyticsRepository, ErrorReportingRepository {
        /**
         * Every enable call made on the analytics side, in call order.
         */
        val analytics = mutableListOf<Boolean>()
        /**
         * Filled only through the delegating object in the test, since Switches' own enable
         * appends to analytics.
         */
        val reporting = mutableListOf<Boolean>()
        override suspend fun init() = Unit
        override suspend fun enable(enable: Boolean) { analytics += enable }
        /**
         * Reports the last value set, or true before any call.
         */
        override suspend fun isEnabled() = analytics.lastOrNull() ?: true
        override fun dispatch(event: Event) = Unit
        override fun dispatch(screen: Screen) = Unit
        override suspend fun start() = Unit
        override fun dispatch(cause: Throwable) = Unit
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun settingsSwitchReachesAnalytics() {
        val switches = Switches()
        // Delegation forwards every other ErrorReportingRepository member to switches and
        // overrides only enable, so reporting toggles do not reach the analytics list.
        val reporting = object : ErrorReportingRepository by switches {
            override suspend fun enable(enable: Boolean) { switches.reporting += enable }
        }
        val settings = SettingsRepositoryImpl(UserPreferences(RuntimeEnvironment.getApplication()))
        val viewModel = SettingsViewModel(
            GetSettingsUseCase(settings, reporting, switches),
            UpdateAnalyticsUseCase(switches),
            UpdateReportingUseCase(reporting),
            UpdateNightModeUseCase(settings),
            SettingsEventLogger(switches),
        )

        viewModel.onEvent(SettingsContract.Action.UpdateAnalytics(false))
        viewModel.onEvent(SettingsContract.Action.UpdateReporting(true))

        // Exactly one entry in each list, so building the view model and its use cases makes no
        // enable call of its own.
        assertEquals(listOf(false), switches.analytics)
        assertEquals(listOf(true), switches.reporting)
    }
}
