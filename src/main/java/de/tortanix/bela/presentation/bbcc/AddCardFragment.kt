/*
 * Runs the add-card dialog by connecting an AddCardViewModel to an alert-dialog binding. User
 * input from the dialog and binding goes to the view model's onEvent. Each emitted state is drawn
 * into the binding and a progress dialog, and each one-off effect becomes navigation, closing or a
 * message. The mobile-number and card-holder screens answer through fragment results, which are
 * turned back into view-model actions. Their listeners are registered in onCreate, so they are in
 * place before either screen can reply.
 */
package de.tortanix.bela.presentation.bbcc

import android.os.Build
import android.os.Bundle
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.bela.bcc.feature.card.AddCardContract
import de.tortanix.bela.bcc.feature.card.AddCardViewModel
import de.tortanix.bela.bcc.feature.card.setState
import de.tortanix.bela.bcc.feature.card.setup
import de.tortanix.bela.bcc.feature.cardholder.CardHolderContract
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow

@AndroidEntryPoint
@TrackingScreen(screenName = "Add Firmenkundenkarte")
class AddCardFragment : Hilt_AddCardFragment() {

    companion object {

        /**
         * Creates a new instance of this fragment.
         *
         * @param code the code passed on as [AddCardContract.Arguments]
         */
        fun newInstance(code: String) = AddCardFragment().apply {
            // Stores the code as the contract's Arguments type under its type-derived bundle key,
            // so it stays in the fragment arguments when the system recreates the fragment.
            arguments = bundleOf(
                getBundleKey<AddCardContract.Arguments>() to AddCardContract.Arguments(
                    code = code
                )
            )
        }
    }

    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(
        ContentAlertDialogBinding::class.java
    )

    /**
     * Scoped to this fragment, so the state survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel by viewModels<AddCardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request key and the bundle entry key are the same type-derived key, so the answering
        // screen must store its result under it.
        setFragmentResultListener(getBundleKey<AddMobileContract.Result>()) { _, bundle ->
            // Typed lookup is only available from API 33 on
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    getBundleKey<AddMobileContract.Result>(),
                    AddMobileContract.Result::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<AddMobileContract.Result>(
                    getBundleKey<AddMobileContract.Result>()
                )
            }
            // A missing entry reads as null, and the result is then dropped without sending any
            // action.
            if (result != null) {
                viewModel.onEvent(AddCardContract.Action.MobileConfirmed(mobileNumber = result.mobileNumber))
            }
        }
        // Same pattern as the mobile listener, here feeding the chosen card holder back as a
        // CardHolderChanged action.
        setFragmentResultListener(getBundleKey<CardHolderContract.Result>()) { _, bundle ->
            // Typed lookup is only available from API 33 on
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    getBundleKey<CardHolderContract.Result>(),
                    CardHolderContract.Result::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<CardHolderContract.Result>(
                    getBundleKey<CardHolderContract.Result>()
                )
            }
            if (result != null) {
                viewModel.onEvent(AddCardContract.Action.CardHolderChanged(cardHolder = result.cardHolder))
            }
        }
    }

    /**
     * Gives the dialog the view model's onEvent, so input from the dialog reaches the view model
     * as contract actions.
     */
    override fun onDialogCreated(dialog: AlertDialog) {
        dialog.setup(onEvent = viewModel::onEvent)
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(onEvent = viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Collecting the latest value drops work on an older state once a newer one arrives.
        // Binding and progress dialog are both driven from the same state, so they stay
        // consistent.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
            setProgressDialog(
                state = ProgressDialog.State(
                    isLoading = state.isLoading
                )
            )
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects are collected without cancelling, so each one-off effect is handled even when
        // several arrive quickly.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is AddCardContract.Effect.ConfirmMobile -> {
                    navigation.navigate(
                        Route.AddMobileBelaBusinessClientCard(
                            mobileNumber = effect.mobileNumber
                        )
                    )
                }

                is AddCardContract.Effect.SetCardHolder -> {
                    navigation.navigate(
                        Route.SetCardBelaBusinessClientCardHolder
                    )
                }

                is AddCardContract.Effect.Finish -> {
                    // Finish closes this screen through the base class back navigation rather than
                    // opening a route.
                    navigateBack()
                }

                is AddCardContract.Effect.DisplayMessage -> {
                    sendMessage(
                        message = effect.message
                    )
                }
            }
        }
    }
}
