/*
 * Runs the app settings screen against SettingsViewModel. Input from the bound views goes to
 * viewModel.onEvent, the state and details flows are drawn back into the binding, and one-off
 * effects become messages or navigation. A night mode chosen on another screen returns as a
 * fragment result and is passed on as an UpdateNightMode action. Details are collected only while
 * resumed and are emptied on stop.
 */
package de.tortanix.bela.presentation.preferences

import android.os.Build
import android.os.Bundle
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.preferences.feature.nightmode.NightModeContract
import de.tortanix.preferences.feature.settings.SettingsContract
import de.tortanix.preferences.feature.settings.SettingsViewModel
import de.tortanix.preferences.feature.settings.setDetails
import de.tortanix.preferences.feature.settings.setState
import de.tortanix.preferences.feature.settings.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "App Settings")
class SettingsFragment : Hilt_SettingsFragment() {

    override val viewBinding: ContentDetailsBinding by DialogFragmentViewBindingDelegate(ContentDetailsBinding::class.java)

    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener is in place before the night mode screen can
        // deliver its result; the one class-derived key names both the result and its bundle
        // entry.
        setFragmentResultListener(NightModeContract.Result::class.java.getBundleKey()) { _, bundle ->
            // The typed getParcelable overload only exists from API 33 on
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(NightModeContract.Result::class.java.getBundleKey(), NightModeContract.Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<NightModeContract.Result>(NightModeContract.Result::class.java.getBundleKey())
            }
            // A missing result gives null and is ignored, so the view model only sees an actual
            // selection.
            result?.run { viewModel.onEvent(SettingsContract.Action.UpdateNightMode(nightMode)) }
        }
    }

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }

        // The binding's listeners report interactions through viewModel.onEvent.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()

        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }

        // Collected from RESUMED only, which pairs with the clearing in onStop.
        collectLatestLifecycleFlow(viewModel.detailsState, Lifecycle.State.RESUMED) { details ->
            viewBinding.setDetails(details)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is SettingsContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is SettingsContract.Effect.Finish -> navigateBack()
                is SettingsContract.Effect.NavigateToNightMode -> navigation.navigate(Route.SelectNightMode)
                is SettingsContract.Effect.NavigateToNotificationSettings -> navigation.navigate(Route.SystemNotificationSettings())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Empties the details list until the RESUMED collector fills it again.
        viewBinding.setDetails(emptyList())
    }
}
