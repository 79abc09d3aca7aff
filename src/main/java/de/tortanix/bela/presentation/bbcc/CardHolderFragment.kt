/*
 * Shows a card-holder alert dialog whose contents and inputs are driven by CardHolderViewModel.
 * Events from both the dialog and its bound content layout go to the view model's onEvent. State
 * updates are rendered onto the binding. One-shot effects either hand the chosen card holder back
 * as a fragment result, close the dialog, or show a message.
 */
package de.tortanix.bela.presentation.bbcc

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.bela.bcc.feature.cardholder.CardHolderContract
import de.tortanix.bela.bcc.feature.cardholder.CardHolderViewModel
import de.tortanix.bela.bcc.feature.cardholder.setState
import de.tortanix.bela.bcc.feature.cardholder.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow

@AndroidEntryPoint
@TrackingScreen(screenName = "Card Holder Firmenkundenkarte")
class CardHolderFragment : Hilt_CardHolderFragment() {

    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(
        ContentAlertDialogBinding::class.java
    )

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes of the dialog.
     */
    private val viewModel: CardHolderViewModel by viewModels()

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
        collectLatestLifecycleFlow(viewModel.state) { state -> viewBinding.setState(state) }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects are collected separately from state because each one must act once, not be
        // re-rendered.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is CardHolderContract.Effect.SecurityAnswer -> setFragmentResult(
                    CardHolderContract.Result::class.java.getBundleKey(),
                    bundleOf(
                        CardHolderContract.Result::class.java.getBundleKey() to
                            CardHolderContract.Result(effect.cardHolder)
                    )
                )

                is CardHolderContract.Effect.Finish -> navigateBack()
                is CardHolderContract.Effect.DisplayMessage -> sendMessage(effect.message)
            }
        }
    }

    companion object {

        fun newInstance(): CardHolderFragment = CardHolderFragment()
    }
}
