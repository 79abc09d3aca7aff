/*
 * Shows the checkout return-code screen, backed by a fragment-scoped ReturnCodeViewModel and
 * created through newInstance, which puts the given code into a CodeContract.Arguments bundle
 * entry.
 */
package de.tortanix.bela.presentation.wallet.checkout

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.wallet.feature.checkout.CodeContract
import de.tortanix.wallet.feature.checkout.ReturnCodeViewModel

@AndroidEntryPoint
@TrackingScreen(screenName = "Checkout Return Code")
class ReturnCodeFragment : Hilt_ReturnCodeFragment() {

    /**
     * viewModels() ties the view model's lifetime to this fragment, and the override hands it to
     * the base class.
     */
    override val viewModel: ReturnCodeViewModel by viewModels()

    companion object {
        // Only code is set here; paymentMethodId keeps its default in CodeContract.Arguments.
        fun newInstance(code: String) = ReturnCodeFragment().apply {
            // Same key and Arguments type as PaymentCodeFragment; the return code goes into code.
            arguments = bundleOf(getBundleKey<CodeContract.Arguments>() to CodeContract.Arguments(code = code))
        }
    }
}
