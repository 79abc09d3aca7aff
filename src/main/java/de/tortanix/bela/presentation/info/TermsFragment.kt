/*
 * Shows the terms screen on a web-style binding: UI events from the binding go to
 * TermsViewModel.onEvent, and the view model's state and terms-text flows are drawn back onto the
 * binding. One-shot effects either show a message or close the screen. Each override calls its
 * super method first, so the base fragment's own setup still runs.
 */
package de.tortanix.bela.presentation.info

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.terms.feature.TermsContract
import de.tortanix.terms.feature.TermsViewModel
import de.tortanix.terms.feature.setState
import de.tortanix.terms.feature.setTerms
import de.tortanix.terms.feature.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.web.feature.databinding.WebBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Terms")
class TermsFragment : Hilt_TermsFragment() {
    override val viewBinding: WebBinding by DialogFragmentViewBindingDelegate(WebBinding::class.java)
    private val viewModel by viewModels<TermsViewModel>()

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.run {
            // Toolbar navigation leaves the screen the same way as a Finish effect does.
            appbar.setNavigationOnClickListener { navigateBack() }
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // State and terms text are collected separately, so the terms can update without a state
        // change.
        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
        }
        collectLatestLifecycleFlow(viewModel.termsText) {
            viewBinding.setTerms(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects use the plain collector rather than the latest one, because each effect is a
        // single action to perform, not a state to redraw.
        collectLifecycleFlow(viewModel.effects) {
            when (it) {
                is TermsContract.Effect.DisplayMessage -> sendMessage(it.message)
                is TermsContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
