/*
 * Shows a list of loyalty rewards and connects its views to a RewardListViewModel. User actions in
 * the bound views go to the view model as events. Each state it emits is drawn onto the binding.
 * Its one-off effects close the screen or show a message. Each override calls super before adding
 * its own wiring.
 */
package de.tortanix.bela.presentation.campaign

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.campaign.feature.reward.list.RewardListContract
import de.tortanix.campaign.feature.reward.list.RewardListViewModel
import de.tortanix.campaign.feature.reward.list.setState
import de.tortanix.campaign.feature.reward.list.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewCardsBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Loyalty Reward List")
class RewardListFragment : Hilt_RewardListFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentRecyclerViewCardsBinding::class.java)
    private val viewModel: RewardListViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        // The toolbar's navigation button leaves the screen the same way a Finish effect does.
        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Passing onEvent as a function reference lets the binding's setup forward user actions
        // without holding the view model itself.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each emitted state is applied in full to the binding through setState.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is RewardListContract.Effect.Finish -> navigateBack()
                is RewardListContract.Effect.DisplayMessage -> sendMessage(message = effect.message)
                // Opening a single reward is not handled by this screen
                is RewardListContract.Effect.NavigateToReward -> Unit
            }
        }
    }

    companion object {
        /**
         * For example, newInstance("ABC") stores Arguments("ABC") under a key derived from the
         * Arguments class.
         */
        fun newInstance(code: String) = RewardListFragment().apply {
            arguments = bundleOf(
                getBundleKey(RewardListContract.Arguments::class.java) to RewardListContract.Arguments(code),
            )
        }
    }
}
