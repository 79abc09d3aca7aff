/*
 * Shows the license list in a recycler-view layout driven by LicenseListViewModel. UI events from
 * the binding go to viewModel.onEvent, state emissions redraw the binding, and one-off effects
 * lead to navigation, closing or a message. Each override calls its super implementation first and
 * then adds its own wiring.
 */
package de.tortanix.bela.presentation.info

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.license.feature.LicenseListContract
import de.tortanix.license.feature.LicenseListViewModel
import de.tortanix.license.feature.setState
import de.tortanix.license.feature.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Licenses")
class LicenseListFragment : Hilt_LicenseListFragment() {

    override val viewBinding: ContentRecyclerViewBinding by DialogFragmentViewBindingDelegate(ContentRecyclerViewBinding::class.java)

    private val viewModel: LicenseListViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        // The app bar's navigation button goes back along the same path as the Finish effect.
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }

        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        collectLifecycleFlow(viewModel.effects) {
            // The when handles three effect types, and NavigateToLicense passes only the license
            // from its dependency to the detail route.
            when (it) {
                is LicenseListContract.Effect.NavigateToLicense -> {
                    navigation.navigate(Route.LicenseDetails(it.dependency.license))
                }
                is LicenseListContract.Effect.Finish -> navigateBack()
                is LicenseListContract.Effect.DisplayMessage -> sendMessage(it.message)
            }
        }
    }
}
