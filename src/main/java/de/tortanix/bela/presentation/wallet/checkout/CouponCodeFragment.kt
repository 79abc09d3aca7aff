/*
 * Coupon variant of the code screen: Hilt provides a CodeViewModel through viewModels(), and
 * newInstance passes the fixed coupon code in as its arguments.
 */
package de.tortanix.bela.presentation.wallet.checkout

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.wallet.feature.checkout.CodeContract
import de.tortanix.wallet.feature.checkout.CodeViewModel

@AndroidEntryPoint
@TrackingScreen(screenName = "Checkout Coupon")
class CouponCodeFragment : AbstractCodeFragment() {

    /* region Companion */
    companion object {
        private const val COUPON_CODE =
            "927622000000000000000000000000"

        /**
         * Create the fragment through this factory so its arguments hold CodeContract.Arguments
         * under the key getBundleKey derives from that class.
         */
        fun newInstance() = CouponCodeFragment().apply {
            arguments = bundleOf(getBundleKey(CodeContract.Arguments::class.java) to CodeContract.Arguments(COUPON_CODE))
        }
    }
    /* endregion */

    override val viewModel: CodeViewModel by viewModels()
}
