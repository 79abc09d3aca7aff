/*
 * Shows the checkout payment-method list as an alert dialog driven by
 * CheckoutPaymentMethodListViewModel. User events from the dialog and from its binding go to
 * viewModel.onEvent. The binding renders the state flow, and one-off effects show messages, close
 * the screen or navigate. Each overridden hook calls super first, so the base-class setup runs
 * before these additions.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListViewModel
import de.tortanix.wallet.feature.paymentmethod.checkout.setState
import de.tortanix.wallet.feature.paymentmethod.checkout.setup
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

@AndroidEntryPoint
@TrackingScreen(screenName = "Checkout Payment Method")
class CheckoutPaymentMethodFragment : Hilt_CheckoutPaymentMethodFragment() {

  override val viewBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)
  private val viewModel by viewModels<CheckoutPaymentMethodListViewModel>()

  override fun onDialogCreated(dialog: AlertDialog) {
    super.onDialogCreated(dialog)
    dialog.setup(viewModel::onEvent)
  }

  override fun setupBinding() {
    super.setupBinding()
    viewBinding.setup(viewModel::onEvent)
  }

  override fun registerUiStates() {
    super.registerUiStates()

    // collectLatest cancels rendering of an older state once a newer one arrives, so only the
    // latest UI state reaches the binding.
    collectLatestLifecycleFlow(viewModel.state) { uiState ->
      viewBinding.setState(uiState)
    }
  }

  override fun registerEvents() {
    super.registerEvents()

    // Plain collect, not collectLatest, is used here so each effect runs to completion in order
    // and a later effect cannot cancel it.
    collectLifecycleFlow(viewModel.effects) { effect ->
      when (effect) {
        is CheckoutPaymentMethodListContract.Effect.DisplayMessage -> sendMessage(message = effect.message)
        CheckoutPaymentMethodListContract.Effect.Finish -> navigateBack()
        is CheckoutPaymentMethodListContract.Effect.NavigateToCheckout ->
          navigation.navigate(Route.CheckoutPaymentMethod(id = effect.paymentMethod.id, authorized = true))
        // Both navigation routes pass authorized = true, and only the checkout route also carries
        // the chosen payment method's id.
        CheckoutPaymentMethodListContract.Effect.NavigateToPaymentMethods ->
          navigation.navigate(Route.CheckoutExternalPaymentMethod(authorized = true))
      }
    }
  }
}
