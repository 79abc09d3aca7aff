/*
 * Shows one payment method and hands the user's choices off to separate activate, delete and
 * rename screens, then reacts to their outcomes. onCreate registers result listeners that turn
 * each screen's returned parcelable into an Action for the view model. setupBinding wires the
 * toolbar and the view callbacks to the view model's onEvent. registerUiStates redraws the view
 * from two state flows, and registerEvents turns one-off effects into navigation, a message or
 * closing. newInstance packs the payment method id into the arguments bundle.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod

import android.os.Build
import android.os.Bundle
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsViewModel
import de.tortanix.wallet.feature.paymentmethod.detail.setDetails
import de.tortanix.wallet.feature.paymentmethod.detail.setState
import de.tortanix.wallet.feature.paymentmethod.detail.setup
import de.tortanix.wallet.feature.paymentmethod.form.ActivateSepaContract
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodContract
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

@TrackingScreen("Payment Method")
@AndroidEntryPoint
class PaymentMethodDetailFragment : Hilt_PaymentMethodDetailFragment() {
    override val viewBinding: ContentDetailsBinding by DialogFragmentViewBindingDelegate(ContentDetailsBinding::class.java)
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * but not the fragment itself.
     */
    private val viewModel: PaymentMethodDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate puts the listener in place before the activation screen can
        // return. The same getBundleKey value serves as both the request key and the key inside
        // the result bundle.
        setFragmentResultListener(getBundleKey(ActivateSepaContract.Result::class.java)) { _, bundle ->
            val key = getBundleKey(ActivateSepaContract.Result::class.java)
            // API 33 added the typed getParcelable overload; older releases only have the untyped
            // one, which is deprecated from 33 on.
            val result: ActivateSepaContract.Result? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, ActivateSepaContract.Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }
            // A missing key or a value of another type yields null, and then no Action is sent.
            if (result != null) {
                viewModel.onEvent(PaymentMethodDetailsContract.Action.Activated)
            }
        }
        // Same pattern as the activation listener, keyed by the delete result class and mapped to
        // Action.Deleted.
        setFragmentResultListener(getBundleKey(DeletePaymentMethodContract.Result::class.java)) { _, bundle ->
            val key = getBundleKey(DeletePaymentMethodContract.Result::class.java)
            val result: DeletePaymentMethodContract.Result? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, DeletePaymentMethodContract.Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }
            if (result != null) {
                viewModel.onEvent(PaymentMethodDetailsContract.Action.Deleted)
            }
        }
        // Same pattern again for rename, mapped to Action.Renamed.
        setFragmentResultListener(getBundleKey(RenamePaymentMethodContract.Result::class.java)) { _, bundle ->
            val key = getBundleKey(RenamePaymentMethodContract.Result::class.java)
            val result: RenamePaymentMethodContract.Result? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, RenamePaymentMethodContract.Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }
            if (result != null) {
                viewModel.onEvent(PaymentMethodDetailsContract.Action.Renamed)
            }
        }
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }
        // setup receives onEvent as a callback, so taps inside the details view reach the view
        // model directly.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // With the latest-collector, a newer state cancels a render of the previous one that is
        // still running.
        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
        }
        collectLatestLifecycleFlow(viewModel.detailsState) {
            viewBinding.setDetails(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Each of the five effects gets one reaction. The three Ask effects open the matching
        // route with the effect's id, and their outcomes come back through the listeners
        // registered in onCreate.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is PaymentMethodDetailsContract.Effect.AskForActivate -> navigation.navigate(Route.ActivatePaymentMethod(effect.id))
                is PaymentMethodDetailsContract.Effect.AskForDelete -> navigation.navigate(Route.DeletePaymentMethod(effect.id))
                is PaymentMethodDetailsContract.Effect.AskForRename -> navigation.navigate(Route.RenamePaymentMethod(effect.id))
                is PaymentMethodDetailsContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is PaymentMethodDetailsContract.Effect.Finish -> navigateBack()
            }
        }
    }

    companion object {
        /**
         * For example, newInstance("42") stores Arguments("42") under the key derived from the
         * Arguments class.
         */
        fun newInstance(id: String): PaymentMethodDetailFragment {
            return PaymentMethodDetailFragment().apply {
                arguments = bundleOf(
                    getBundleKey(PaymentMethodDetailsContract.Arguments::class.java) to PaymentMethodDetailsContract.Arguments(id)
                )
            }
        }
    }
}
