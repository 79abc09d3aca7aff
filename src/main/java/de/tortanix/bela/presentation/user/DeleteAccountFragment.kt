/*
 * Runs the account-deletion confirmation dialog by routing its dialog and content-view actions
 * into DeleteAccountViewModel and drawing that view model's state into both the dialog and its
 * binding. One-off effects from the view model either open the security-question screen, show a
 * message or leave the dialog. The answer from that screen comes back as a fragment result, which
 * is turned into a submit action for the view model. The result listener is registered in
 * onCreate, so the answer can be received when the question screen returns.
 */
package de.tortanix.bela.presentation.user

import android.os.Build
import android.os.Bundle
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.user.feature.account.delete.DeleteAccountContract
import de.tortanix.user.feature.account.delete.DeleteAccountViewModel
import de.tortanix.user.feature.account.delete.setState
import de.tortanix.user.feature.account.delete.setup
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionContract

/**
 * The DeleteAccountFragment is responsible for displaying the UI elements of the user account
 * deletion feature. It observes the viewModel for
 * state changes and handles user actions.
 * The DeleteAccountFragment class is marked with [AndroidEntryPoint] annotation for dependency injection.
 * The [TrackingScreen] annotation is used to set the screen name for analytics purpose.
 */
@AndroidEntryPoint
@TrackingScreen(screenName = "Delete Account")
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(
        ContentAlertDialogBinding::class.java
    )

    /**
     * Scoped to this fragment through viewModels(), so the state and any pending deletion step
     * survive configuration changes.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same bundle key serves as the request key of the listener and as the key of the
        // parcelable inside the bundle.
        setFragmentResultListener(SecurityQuestionContract.Result::class.java.getBundleKey()) { _, bundle ->
            (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and later use the type-checked overload, while older versions
                        // fall back to the deprecated one. If the entry is missing, the result is
                        // null and no action is sent.
                        bundle.getParcelable(
                            SecurityQuestionContract.Result::class.java.getBundleKey(),
                            SecurityQuestionContract.Result::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<SecurityQuestionContract.Result>(
                            SecurityQuestionContract.Result::class.java.getBundleKey()
                        )
                    }
                    )?.also { result ->
                    viewModel.onEvent(DeleteAccountContract.Action.SubmitSecurityAnswer(result.securityAnswer))
                }
        }
    }

    /**
     * The dialog's setup extension receives the view model's event handler.
     */
    override fun onDialogCreated(dialog: AlertDialog) = dialog.setup(viewModel::onEvent)

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // Latest-collection cancels work for an outdated state. The dialog can be null before it
        // is shown, so in that case only the binding gets updated.
        collectLatestLifecycleFlow(viewModel.state) { deleteAccountState ->
            dialog?.setState(deleteAccountState)
            viewBinding.setState(deleteAccountState)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // Plain collection handles every effect in turn, so no navigation or message is dropped.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is DeleteAccountContract.Effect.AskForSecurityAnswer ->
                    navigation.navigate(Route.AskSecurityQuestion(effect.securityQuestion))
                is DeleteAccountContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is DeleteAccountContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
