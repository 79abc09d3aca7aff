/*
 * Covers the mapping between NightModeType and the AppCompat night-mode constants, and the
 * settings repository that stores and applies the chosen mode. The second test sets a mode, then
 * acts out a new start: it overwrites the AppCompat mode and initialises a fresh repository over
 * the same preferences store, expecting the stored choice to be read and applied again. tearDown
 * resets both the global mode and the preferences, so the tests do not depend on their order.
 */
package de.tortanix.preferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.edit
import de.tortanix.io.preferences.preferences
import de.tortanix.preferences.data.UserPreferences
import de.tortanix.preferences.data.repository.SettingsRepositoryImpl
import de.tortanix.preferences.domain.model.NightModeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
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
class NightModeTest {

    // The repository applies the mode on Dispatchers.Main, the thread the test blocks.
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        // The mode and the preferences store outlive the test in this process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // runBlocking is needed because edit suspends and tearDown is not a coroutine.
        runBlocking { RuntimeEnvironment.getApplication().preferences.edit { it.clear() } }
    }

    @Test
    fun nightModesMapToAppCompatModesAndBack() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, NightModeType.SYSTEM.mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, NightModeType.ACTIVE.mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, NightModeType.INACTIVE.mode)
        // For each offered type, parse turns its mode back into that same type.
        NightModeType.entries.forEach { assertEquals(it, NightModeType.parse(it.mode)) }
        // A mode the app does not offer counts as following the system.
        assertEquals(NightModeType.SYSTEM, NightModeType.parse(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY))
    }

    @Test
    fun chosenNightModeIsAppliedAndKept() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = SettingsRepositoryImpl(UserPreferences(context))

        repository.init()
        // With an empty preferences store, init leaves the app following the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        repository.setNightMode(NightModeType.ACTIVE)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(NightModeType.ACTIVE, NightModeType.getCurrent())

        // A new start reads the stored choice and applies it again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        SettingsRepositoryImpl(UserPreferences(context)).init()
        // A further UserPreferences over the same context sees what the first repository wrote.
        assertEquals(NightModeType.ACTIVE, UserPreferences(context).getNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
