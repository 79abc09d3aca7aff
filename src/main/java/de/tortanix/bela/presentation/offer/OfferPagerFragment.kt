/*
 * Shows the offer pager screen by linking OfferPagerViewModel to the ContentOfferPagerBinding
 * views. View events go to the view model through onEvent. Its state flow is rendered with
 * setState, and its effects show messages or close the screen. newInstance can store a starting
 * index in the arguments.
 */
package de.tortanix.bela.presentation.offer

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.offer.feature.databinding.ContentOfferPagerBinding
import de.tortanix.offer.feature.pager.OfferPagerContract
import de.tortanix.offer.feature.pager.OfferPagerViewModel
import de.tortanix.offer.feature.pager.setState
import de.tortanix.offer.feature.pager.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener

@TrackingScreen(screenName = "Offer")
@AndroidEntryPoint
internal class OfferPagerFragment : Hilt_OfferPagerFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentOfferPagerBinding::class.java)

    private val viewModel by viewModels<OfferPagerViewModel>()

    override fun setupBinding() {
        super.setupBinding()
        // The app bar's navigation button closes the screen the same way the Finish effect does.
        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }
        // Sends the views' UI events to the view model's onEvent.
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
        // DisplayMessage shows its message and Finish navigates back.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is OfferPagerContract.Effect.DisplayMessage -> sendMessage(effect.message)
                OfferPagerContract.Effect.Finish -> navigateBack()
            }
        }
    }

    companion object {

        fun newInstance(index: Int?): OfferPagerFragment {
            // A null index leaves the arguments unset, so no bundle is attached. Otherwise the
            // index is wrapped in Arguments and stored under the key that getBundleKey derives
            // from that class.
            return OfferPagerFragment().also { fragment ->
                index?.let {
                    fragment.arguments = bundleOf(
                        OfferPagerContract.Arguments::class.java.getBundleKey() to OfferPagerContract.Arguments(index)
                    )
                }
            }
        }
    }
}
