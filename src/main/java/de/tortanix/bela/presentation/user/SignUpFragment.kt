/*
 * Shows the sign-up form as a dialog fragment and connects it to SignUpViewModel and a profiling
 * view model. Form input goes to the view model, and each emitted state is drawn into the views
 * and a progress dialog. One-shot effects become messages, dialogs, back navigation or navigation
 * to the terms or privacy routes. Profiling receives Start when the screen starts or returns to
 * the foreground, Submit from the form, and Cancel when the view is destroyed.
 */
package de.tortanix.bela.presentation.user

import android.app.Dialog
import android.os.Bundle
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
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
import de.tortanix.user.feature.account.signup.SignUpContract
import de.tortanix.user.feature.account.signup.SignUpViewModel
import de.tortanix.user.feature.account.signup.setState
import de.tortanix.user.feature.account.signup.setup
import de.tortanix.user.feature.databinding.ContentSignUpBinding

@AndroidEntryPoint
@TrackingScreen("Sign-Up")
internal class SignUpFragment : Hilt_SignUpFragment() {

    override val viewBinding: ContentSignUpBinding by DialogFragmentViewBindingDelegate(ContentSignUpBinding::class.java)
    private val viewModel by viewModels<SignUpViewModel>()
    /**
     * Profiling has its own fragment-scoped view model, separate from the sign-up logic.
     */
    private val profiling by viewModels<ProfilingViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        // Form events go to viewModel.onEvent, and the second callback reports a Submit action to
        // profiling.
        viewBinding.setup(
            viewModel::onEvent,
            { profiling.onEvent(Profiling.Action.Submit) },
        )
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Collecting the latest state means a newer state replaces work on an older one, and the
        // progress dialog follows isLoading.
        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
            setProgressDialog(ProgressDialog.State(isLoading = it.isLoading))
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Finish and the toolbar back button both end in navigateBack.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is SignUpContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is SignUpContract.Effect.Finish -> navigateBack()
                is SignUpContract.Effect.DisplayDialog -> showDialog(effect.dialog)
                is SignUpContract.Effect.NavigateToTerms -> navigation.navigate(Route.Terms)
                is SignUpContract.Effect.NavigateToPrivacyPolicy -> navigation.navigate(Route.PrivacyPolicy)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        profiling.onEvent(Profiling.Action.Start)

    }

    override fun onForeground() {
        super.onForeground()
        // Start is sent here as well as in onStart, so returning to the foreground also reports a
        // start.
        profiling.onEvent(Profiling.Action.Start)
    }

    override fun onDestroyView() {
        // Cancel is sent before super.onDestroyView, while the view is still being torn down.
        profiling.onEvent(Profiling.Action.Cancel)
        super.onDestroyView()
    }
}
