/*
 * Shows a dialog for choosing a sorting order, driven by SortingOrderViewModel in a one-way loop.
 * Input from the AlertDialog and from the bound content views goes to the view model as events.
 * Its state flow is drawn back onto the binding, and its effects flow becomes a message, a
 * dismissal or a fragment result. Callers create the dialog through newInstance, which packs the
 * offered orders into the arguments.
 */
package de.tortanix.bela.presentation.preferences

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.preferences.feature.sorting.SortingOrderContract
import de.tortanix.preferences.feature.sorting.SortingOrderViewModel
import de.tortanix.preferences.feature.sorting.setState
import de.tortanix.preferences.feature.sorting.setup
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.whitelabel.domain.model.SortingOrder

@TrackingScreen(screenName = "Change Sorting Order")
@AndroidEntryPoint
class SortingOrderDialog : Hilt_SortingOrderDialog() {

    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)

    private val viewModel: SortingOrderViewModel by viewModels()

    /**
     * Both dialog-level and view-level input end in viewModel.onEvent, so the view model decides
     * how to react, not this class.
     */
    override fun onDialogCreated(dialog: AlertDialog) {
        super.onDialogCreated(dialog)
        dialog.setup {
            viewModel.onEvent(it)
        }
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup {
            viewModel.onEvent(it)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each emitted state is applied to the whole binding through setState.
        collectLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Select only publishes the choice, and the dialog stays open until a Finish effect
        // arrives. The same key is used as both the request key and the bundle key, so a listener
        // registered under getBundleKey<SortingOrderContract.Result>() reads the Result under that
        // key too.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is SortingOrderContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is SortingOrderContract.Effect.Finish -> navigateBack()
                is SortingOrderContract.Effect.Select -> setFragmentResult(
                    getBundleKey<SortingOrderContract.Result>(),
                    bundleOf(getBundleKey<SortingOrderContract.Result>() to SortingOrderContract.Result(effect.sortingOrder))
                )
            }
        }
    }

    companion object {
        fun newInstance(sortingOrders: List<SortingOrder>) = SortingOrderDialog().apply {
            // The list is wrapped in SortingOrderContract.Arguments and stored under the key
            // derived from that type, exactly as given, even when it is empty.
            arguments = bundleOf(
                getBundleKey<SortingOrderContract.Arguments>() to SortingOrderContract.Arguments(sortingOrders)
            )
        }
    }
}
