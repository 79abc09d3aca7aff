/*
 * Shows a screen for adding a SEPA payment method. The binding's setup sends form input to
 * AddSepaViewModel.onEvent. Each emitted view state is drawn onto the binding and drives a
 * progress dialog, while one-off effects show a message or dialog, close the screen or open
 * credit-rating navigation. A shared ProfilingViewModel gets Start on start and on return to
 * foreground, Submit from the form, and Cancel when the view is destroyed.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod

import android.app.Dialog
import android.os.Bundle
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.fragment.showDialog
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.tracking.profiling.Profiling
import de.tortanix.bela.tracking.profiling.ProfilingViewModel
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.wallet.feature.databinding.ContentPmSepaAddBinding
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaContract
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaViewModel
import de.tortanix.wallet.feature.paymentmethod.form.setState
import de.tortanix.wallet.feature.paymentmethod.form.setup

@AndroidEntryPoint
@TrackingScreen(screenName = "Add SEPA")
class AddSepaFragment : Hilt_AddSepaFragment() {

    override val viewBinding: ContentPmSepaAddBinding by DialogFragmentViewBindingDelegate(ContentPmSepaAddBinding::class.java)

    private val viewModel by viewModels<AddSepaViewModel>()
    private val profiling by viewModels<ProfilingViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.apply {
            appbar.setNavigationOnClickListener { navigateBack() }

            // The view model's onEvent is the form's event sink; the trailing lambda only records
            // a Submit profiling event and does not send anything to the view model itself.
            setup(viewModel::onEvent) {
                profiling.onEvent(Profiling.Action.Submit)
            }
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // A newer state supersedes one still being handled, and the loading flag alone decides
        // whether the progress dialog is shown.
        collectLatestLifecycleFlow(viewModel.state) { viewState ->
            viewBinding.setState(viewState)
            setProgressDialog(
                ProgressDialog.State(isLoading = viewState.isLoading)
            )
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects are one-off actions, so each one is handled in arrival order rather than
        // replaced by a newer one.
        collectLifecycleFlow(viewModel.effects) { viewEffect ->
            when (viewEffect) {
                is AddSepaContract.Effect.DisplayMessage -> {
                    sendMessage(viewEffect.message)
                }
                is AddSepaContract.Effect.DisplayDialog -> {
                    showDialog(viewEffect.dialog)
                }
                is AddSepaContract.Effect.Finish -> navigateBack()
                is AddSepaContract.Effect.NavigateToApplyCreditRating -> navigation.navigate(Route.ApplyCreditRating)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        profiling.onEvent(Profiling.Action.Start)
    }

    override fun onForeground() {
        super.onForeground()
        // Start is sent here as well as in onStart, so coming back from the background starts
        // profiling again.
        profiling.onEvent(Profiling.Action.Start)
    }

    override fun onDestroyView() {
        // Cancel is sent on every view teardown, whether the user navigated back, a Finish effect
        // closed the screen, or neither happened.
        profiling.onEvent(Profiling.Action.Cancel)
        super.onDestroyView()
    }

    companion object {

        /**
         * The code is wrapped in AddSepaContract.Arguments under the key that class gives, so the
         * screen needs no other argument.
         */
        fun newInstance(code: String): AddSepaFragment {
            return AddSepaFragment().apply {
                arguments = bundleOf(
                    AddSepaContract.Arguments::class.java.getBundleKey() to
                        AddSepaContract.Arguments(
                            code
                        )
                )
            }
        }
    }
}
