package de.tortanix.bela.presentation.wallet.checkout

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.wallet.feature.checkout.CodeContract
import de.tortanix.wallet.feature.checkout.PaymentCodeViewModel

@TrackingScreen(screenName = "Checkout Code")
@AndroidEntryPoint
class PaymentCodeFragment : Hilt_PaymentCodeFragment() {

    override val viewModel: PaymentCodeViewModel by viewModels()

    companion object {
        fun newInstance(id: String) = PaymentCodeFragment().apply {
            // The key comes from the CodeContract.Arguments type, shared with ReturnCodeFragment;
            // this screen fills only paymentMethodId, leaving code at its default value.
            arguments = bundleOf(getBundleKey<CodeContract.Arguments>() to CodeContract.Arguments(paymentMethodId = id))
        }
    }
}
