/*
 * Shows the details of one message in a Hilt-injected fragment backed by a view model. Setup wires
 * the toolbar's back navigation and passes UI events from the bound views to the view model. State
 * emissions are rendered into the binding. Effects become a shown message, a back navigation or a
 * fragment result that signals an update. newInstance stores the message id in the arguments under
 * a key derived from the Arguments class.
 */
package de.tortanix.bela.presentation.message

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.message.feature.databinding.ContentMessageDetailBinding
import de.tortanix.message.feature.detail.MessageDetailsContract
import de.tortanix.message.feature.detail.MessageDetailsViewModel
import de.tortanix.message.feature.detail.setState
import de.tortanix.message.feature.detail.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener

@AndroidEntryPoint
@TrackingScreen("Message")
class MessageDetailsFragment : Hilt_MessageDetailsFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentMessageDetailBinding::class.java)

    private val viewModel by viewModels<MessageDetailsViewModel>()

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }

        // User actions in the bound views reach the view model as events through this function
        // reference.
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
        // Effects are one-off reactions, unlike state, which is re-rendered into the binding on
        // each emission.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is MessageDetailsContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is MessageDetailsContract.Effect.Finish -> navigateBack()
                is MessageDetailsContract.Effect.Updated -> {
                    // The key from the Result class serves as both request key and bundle entry
                    // key, so a listener registered under it finds the Result object inside the
                    // bundle.
                    setFragmentResult(
                        getBundleKey(MessageDetailsContract.Result::class.java),
                        bundleOf(getBundleKey(MessageDetailsContract.Result::class.java) to MessageDetailsContract.Result)
                    )
                }
            }
        }
    }

    companion object {

        fun newInstance(id: String): MessageDetailsFragment {
            return MessageDetailsFragment()
                .apply {
                    // The id is wrapped in an Arguments object and stored under the key derived
                    // from that class, so the bundle holds one entry.
                    arguments = bundleOf(getBundleKey(MessageDetailsContract.Arguments::class.java) to MessageDetailsContract.Arguments(id))
                }
        }
    }
}
