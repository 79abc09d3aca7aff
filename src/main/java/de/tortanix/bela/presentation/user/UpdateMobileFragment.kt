/*
 * Runs a dialog where the user changes their mobile number and passes input from the bound views
 * to UpdateMobileViewModel. The view model's state drives the views and a progress dialog, and its
 * one-shot effects drive navigation and messages. The NavigateToConfirmMobile effect opens the
 * confirmation screen. When that screen reports a ConfirmMobileContract.Result, this dialog sends
 * its own UpdateMobileContract.Result to its caller and closes itself.
 */
package de.tortanix.bela.presentation.user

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
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.mobile.ConfirmMobileContract
import de.tortanix.user.feature.account.mobile.UpdateMobileContract
import de.tortanix.user.feature.account.mobile.UpdateMobileViewModel
import de.tortanix.user.feature.account.mobile.setState
import de.tortanix.user.feature.account.mobile.setup
import de.tortanix.user.feature.databinding.ContentMobileUpdateBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Update Mobile")
class UpdateMobileFragment : Hilt_UpdateMobileFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentMobileUpdateBinding::class.java)
    private val viewModel by viewModels<UpdateMobileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so that it is already in place when the
        // confirmation screen returns its result. The same getBundleKey value serves as both the
        // request key and the bundle key.
        setFragmentResultListener(
            getBundleKey(ConfirmMobileContract.Result::class.java)
        ) { _, bundle ->
            // The typed getParcelable overload is only available from API 33 on
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    getBundleKey(ConfirmMobileContract.Result::class.java),
                    ConfirmMobileContract.Result::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ConfirmMobileContract.Result>(
                    getBundleKey(ConfirmMobileContract.Result::class.java)
                )
            }
            // If the bundle holds no result, nothing happens and the dialog stays open. Any result
            // that is present counts as a confirmation.
            result?.let {
                // The Result object carries no data, so the caller only learns that the number was
                // confirmed. The result is set before navigateBack runs, so it is posted before
                // the dialog leaves.
                setFragmentResult(
                    getBundleKey(UpdateMobileContract.Result::class.java),
                    bundleOf(getBundleKey(UpdateMobileContract.Result::class.java) to UpdateMobileContract.Result)
                )
                navigateBack()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // This keeps the keyboard open while the dialog is shown, so the number can be typed right
        // away.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
        )
    }

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.apply {
            appbar.setNavigationOnClickListener { navigateBack() }
            // The views report user input by calling the view model's onEvent.
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // With collectLatest, a newer state cancels the rendering of an older one that is still in
        // progress.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            with(viewBinding) {
                setState(state)
            }
            // The progress dialog is shown exactly while the state's isLoading flag is true.
            setProgressDialog(
                ProgressDialog.State(
                    isLoading = state.isLoading
                )
            )
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // Each effect leads to one action. Finish and a returned confirmation both end in
        // navigateBack.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is UpdateMobileContract.Effect.Finish -> navigateBack()
                is UpdateMobileContract.Effect.NavigateToConfirmMobile ->
                    navigation.navigate(Route.ConfirmMobile)
                is UpdateMobileContract.Effect.DisplayMessage -> sendMessage(effect.message)
            }
        }
    }
}
