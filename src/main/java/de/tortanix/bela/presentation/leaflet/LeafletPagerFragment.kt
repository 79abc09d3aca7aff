/*
 * Displays a leaflet pager backed by LeafletPagerViewModel: the binding's setup forwards UI events
 * to the view model's onEvent, its state flow is rendered back into the binding, and its effects
 * either close the screen or send a message. Each of the three overrides runs the parent's version
 * first.
 */
package de.tortanix.bela.presentation.leaflet

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.leaflet.feature.databinding.ContentLeafletPagerBinding
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.Arguments
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.Effect
import de.tortanix.leaflet.feature.pager.LeafletPagerViewModel
import de.tortanix.leaflet.feature.pager.setState
import de.tortanix.leaflet.feature.pager.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

@TrackingScreen(screenName = "Leaflet")
@AndroidEntryPoint
class LeafletPagerFragment : Hilt_LeafletPagerFragment() {
    override val viewBinding: ContentLeafletPagerBinding by DialogFragmentViewBindingDelegate(ContentLeafletPagerBinding::class.java)
    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the fragment
     * does.
     */
    private val viewModel by viewModels<LeafletPagerViewModel>()

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.run {
            // The toolbar's back button uses the same navigateBack as the Finish effect below.
            appbar.setNavigationOnClickListener { navigateBack() }
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) { state -> viewBinding.setState(state) }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is Effect.Finish -> navigateBack()
                is Effect.DisplayMessage -> sendMessage(effect.message)
            }
        }
    }

    companion object {

        fun newInstance(id: String) =
            LeafletPagerFragment().apply {
                // The id goes into the arguments bundle rather than a constructor, so Android can
                // restore it when it recreates the fragment.
                arguments = bundleOf(getBundleKey<Arguments>() to Arguments(id))
            }
    }
}
