/*
 * Shows the supported payment methods in an alert dialog and connects that dialog to a
 * Hilt-provided view model. The dialog and its binding send user actions to `viewModel.onEvent`.
 * State from the view model is drawn back onto the binding, and one-off effects are turned into
 * closing the dialog, showing a message or navigating. Fragment results from the mobile confirm
 * and update screens are passed to the view model as an action.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.user.feature.account.mobile.ConfirmMobileContract
import de.tortanix.user.feature.account.mobile.UpdateMobileContract
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListViewModel
import de.tortanix.wallet.feature.paymentmethod.supported.setState
import de.tortanix.wallet.feature.paymentmethod.supported.setup

@AndroidEntryPoint
@TrackingScreen(screenName = "Add Payment Method")
class SupportedPaymentMethodListFragment : Hilt_SupportedPaymentMethodListFragment() {

    /**
     * The binding is built from `ContentAlertDialogBinding` through the dialog delegate, and it
     * overrides the base class's binding property.
     */
    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(
        ContentAlertDialogBinding::class.java
    )

    /**
     * Scoped to this fragment, so every listener and collector below talks to the same view model
     * instance.
     */
    private val viewModel: SupportedPaymentMethodListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in `onCreate` and keyed by the bundle key of the result
        // class. The same key is then used to read the parcelable, so sender and receiver must
        // agree on it. Only the presence of a result matters here; its contents are not read.
        setFragmentResultListener(getBundleKey(ConfirmMobileContract.Result::class.java)) { _, bundle ->
            // The typed getParcelable overload is only available from API 33 on
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    getBundleKey(ConfirmMobileContract.Result::class.java),
                    ConfirmMobileContract.Result::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(getBundleKey(ConfirmMobileContract.Result::class.java))
            }
            if (parcelable != null) {
                parcelable as ConfirmMobileContract.Result
                viewModel.onEvent(SupportedPaymentMethodListContract.Action.OnMobileConfirmed)
            }
        }

        // An update-mobile result triggers the same `OnMobileConfirmed` action as a confirm
        // result, so either flow resumes the view model the same way.
        setFragmentResultListener(getBundleKey(UpdateMobileContract.Result::class.java)) { _, bundle ->
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    getBundleKey(UpdateMobileContract.Result::class.java),
                    UpdateMobileContract.Result::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(getBundleKey(UpdateMobileContract.Result::class.java))
            }
            if (parcelable != null) {
                parcelable as UpdateMobileContract.Result
                viewModel.onEvent(SupportedPaymentMethodListContract.Action.OnMobileConfirmed)
            }
        }
    }

    /**
     * Passes the dialog to the feature's `setup` extension with the view model's event handler, so
     * dialog interactions become view model actions.
     */
    override fun onDialogCreated(dialog: AlertDialog) {
        super.onDialogCreated(dialog)
        dialog.setup(onEvent = viewModel::onEvent)
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(onEvent = viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // With latest-collection, a newer state can replace a render of an older one that has not
        // finished.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state = state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects are collected without the latest variant, because each effect is a one-off
        // command that should not be replaced by a later one.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is SupportedPaymentMethodListContract.Effect.Finish -> navigateBack()
                is SupportedPaymentMethodListContract.Effect.DisplayMessage -> sendMessage(
                    effect.message
                )
                is SupportedPaymentMethodListContract.Effect.NavigateToSepa -> navigation.navigate(
                    Route.AddSepa(effect.paymentMethod.code)
                )
                is SupportedPaymentMethodListContract.Effect.NavigateToConfirmMobile -> navigation.navigate(
                    Route.UpdateMobile
                )
            }
        }
    }
}
