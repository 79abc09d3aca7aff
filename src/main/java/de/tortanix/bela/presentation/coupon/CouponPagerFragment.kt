/*
 * Shows a coupon pager driven by CouponPagerViewModel. The binding sends user events to
 * viewModel.onEvent, each state from viewModel.state is drawn with setState, and one-off effects
 * from viewModel.effects show a message or leave the screen. Each overridden hook calls its super
 * version before adding its own wiring.
 */
package de.tortanix.bela.presentation.coupon

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.coupon.feature.databinding.ContentCouponPagerBinding
import de.tortanix.coupon.feature.pager.CouponPagerContract
import de.tortanix.coupon.feature.pager.CouponPagerViewModel
import de.tortanix.coupon.feature.pager.setState
import de.tortanix.coupon.feature.pager.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener

@AndroidEntryPoint
@TrackingScreen(screenName = "Coupon")
class CouponPagerFragment : Hilt_CouponPagerFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentCouponPagerBinding::class.java)
    private val viewModel: CouponPagerViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        // The toolbar's navigation button and the Finish effect both end in navigateBack.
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
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is CouponPagerContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is CouponPagerContract.Effect.RedeemCoupons -> Unit
                is CouponPagerContract.Effect.Finish -> navigateBack()
            }
        }
    }

    companion object {
        /**
         * With index null, no bundle is set and arguments stays null; newInstance(2) instead
         * stores Arguments(2) under the key getBundleKey builds from the Arguments class.
         */
        fun newInstance(index: Int?) =
            CouponPagerFragment().apply {
                if (index != null) {
                    arguments = bundleOf(
                        getBundleKey(CouponPagerContract.Arguments::class.java) to
                                CouponPagerContract.Arguments(index)
                    )
                }
            }
    }
}
