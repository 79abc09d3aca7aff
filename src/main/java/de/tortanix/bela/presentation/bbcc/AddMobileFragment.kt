/*
 * A dialog where the user enters a mobile number. Input from the view binding goes to
 * AddMobileViewModel as events, and each state it emits is drawn back onto the binding. The view
 * model's effects drive what happens next: it can close the dialog, open the confirm route for the
 * number, show a message, or publish the confirmed number as a fragment result. When the confirm
 * screen returns its own result, the fragment feeds it back to the view model as a MobileConfirmed
 * action, which closes the loop. newInstance is what passes the starting number in.
 */
package de.tortanix.bela.presentation.bbcc

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract
import de.tortanix.bela.bcc.feature.mobile.AddMobileViewModel
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract
import de.tortanix.bela.bcc.feature.mobile.setState
import de.tortanix.bela.bcc.feature.mobile.setup
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.databinding.ContentMobileUpdateBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Add Mobile Firmenkundenkarte")
class AddMobileFragment : Hilt_AddMobileFragment() {

    override val viewBinding: ContentMobileUpdateBinding by DialogFragmentViewBindingDelegate(ContentMobileUpdateBinding::class.java)

    private val viewModel: AddMobileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate so it is already attached when the confirm screen
        // sets its result. The same type-derived key names both the request and the bundle entry
        // holding the parcelable.
        setFragmentResultListener(getBundleKey<VerifyMobileContract.Result>()) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(getBundleKey<VerifyMobileContract.Result>(), VerifyMobileContract.Result::class.java)
            } else {
                bundle.getParcelable<VerifyMobileContract.Result>(getBundleKey<VerifyMobileContract.Result>())
            }
            // If the bundle holds nothing under the key, the result is null and no action is sent.
            result?.let { viewModel.onEvent(AddMobileContract.Action.MobileConfirmed(it.mobileNumber)) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keep the keyboard open while the dialog is shown
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun setupBinding() {
        super.setupBinding()
        with(viewBinding) {
            appbar.setNavigationOnClickListener {
                navigateBack()
            }

            // The view model's onEvent is handed to the binding so that UI input reaches the view
            // model as contract actions.
            setup(onEvent = viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is AddMobileContract.Effect.Finish -> navigateBack()
                is AddMobileContract.Effect.NavigateToConfirm -> {
                    navigation.navigate(
                        Route.ConfirmMobileBelaBusinessClientCard(
                            effect.mobileNumber
                        )
                    )
                }
                is AddMobileContract.Effect.MobileNumberConfirmed -> {
                    val data = AddMobileContract.Result(effect.mobileNumber)
                    // The request key and the bundle key are the same string, taken from
                    // AddMobileContract.Result. Whatever listens for this result must read it with
                    // that key.
                    setFragmentResult(
                        getBundleKey<AddMobileContract.Result>(),
                        bundleOf(getBundleKey<AddMobileContract.Result>() to data)
                    )
                }
                is AddMobileContract.Effect.DisplayMessage -> {
                    sendMessage(effect.message)
                }
            }
        }
    }

    companion object {
        /**
         * A null mobileNumber is stored as it is inside the Arguments object under its
         * type-derived key.
         */
        fun newInstance(mobileNumber: String?): AddMobileFragment {
            val fragment = AddMobileFragment()

            fragment.arguments = bundleOf(
                getBundleKey<AddMobileContract.Arguments>() to AddMobileContract.Arguments(mobileNumber)
            )

            return fragment
        }
    }
}
