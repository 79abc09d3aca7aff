/*
 * Shows the accept-terms dialog and connects it to AcceptTermsViewModel in both directions. User
 * input goes up: the toolbar back button navigates away, and the binding's widgets report their
 * actions as events to the view model. Results come back down: state and the terms text are
 * redrawn as they change, and one-off effects either show a message or close the screen.
 */
package de.tortanix.bela.presentation.user

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.terms.AcceptTermsContract
import de.tortanix.user.feature.account.terms.AcceptTermsViewModel
import de.tortanix.user.feature.account.terms.setState
import de.tortanix.user.feature.account.terms.setTerms
import de.tortanix.user.feature.account.terms.setup
import de.tortanix.user.feature.databinding.ContentAcceptTermsBinding

@TrackingScreen(screenName = "New Terms Available")
@AndroidEntryPoint
class AcceptTermsFragment : Hilt_AcceptTermsFragment() {
    override val viewBinding: ContentAcceptTermsBinding by DialogFragmentViewBindingDelegate(ContentAcceptTermsBinding::class.java)
    private val viewModel: AcceptTermsViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }
        // The view model's onEvent is passed to the binding as a callback, so the widgets never
        // hold the view model itself.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each new state redraws the binding and shows or hides the progress dialog according to
        // its isLoading flag.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
            setProgressDialog(ProgressDialog.State(isLoading = state.isLoading))
        }
        collectLatestLifecycleFlow(viewModel.termsState.filterNotNull()) {
            // termsState holds null until the settings load; setTerms skips null anyway.
            viewBinding.setTerms(it.text)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects are one-off: DisplayMessage forwards its text, and Finish closes the screen just
        // as the toolbar back button does.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is AcceptTermsContract.Effect.DisplayMessage -> {
                    sendMessage(effect.message)
                }
                is AcceptTermsContract.Effect.Finish -> {
                    navigateBack()
                }
            }
        }
    }
}
