/*
 * Drives the web page view model through its actions and checks the state it derives. The view
 * model reads its WebContent from a SavedStateHandle under that class's bundle key and logs
 * through an analytics repository that ignores every call. Main is replaced by an unconfined test
 * dispatcher, so each onEvent has updated the state before the next assertion.
 */
package de.tortanix.info

import androidx.lifecycle.SavedStateHandle
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
import de.tortanix.app.components.getBundleKey
import de.tortanix.ui.text.toUiText
import de.tortanix.web.domain.model.WebContent
import de.tortanix.web.feature.WebContract.Action
import de.tortanix.web.feature.WebEventLogger
import de.tortanix.web.feature.WebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class WebPageTest {

    /**
     * Takes every analytics call and does nothing, so no tracker has to be set up under
     * Robolectric.
     */
    private val analytics = object : AnalyticsRepository {
        override suspend fun init() = Unit
        override suspend fun enable(enable: Boolean) = Unit
        override suspend fun isEnabled() = true
        override fun dispatch(event: Event) = Unit
        override fun dispatch(screen: Screen) = Unit
    }

    /**
     * Must run before the view model is built, since viewModelScope dispatches on
     * Dispatchers.Main.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    // A page shows the loading bar only while it loads (1..99), keeps its title and follows the links opened in it.
    @Test
    fun loadingFollowsProgressAndLinksKeepTheTitle() = runTest {
        val content = WebContent("FAQ".toUiText(), "http://127.0.0.1:8099/faq".toUiText())
        val viewModel = WebViewModel(SavedStateHandle(mapOf(WebContent::class.java.getBundleKey() to content)), WebEventLogger(analytics))
        // Keeps a subscriber on state for the whole test so that its value follows the actions;
        // backgroundScope cancels the subscriber when runTest ends.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { viewModel.state.collect {} }

        // 40 lies inside 1..99, so the page counts as loading.
        viewModel.onEvent(Action.ProgressChanged(40))
        assertTrue(viewModel.state.value.isLoading)
        viewModel.onEvent(Action.UrlChanged("http://127.0.0.1:8099/faq/cards".toUiText()))
        // 100 lies outside 1..99, so loading ends, while the url set just before stays.
        viewModel.onEvent(Action.ProgressChanged(100))

        assertFalse(viewModel.state.value.isLoading)
        assertEquals("http://127.0.0.1:8099/faq/cards".toUiText(), viewModel.state.value.url)
        assertEquals(content.title, viewModel.state.value.title)
    }
}
