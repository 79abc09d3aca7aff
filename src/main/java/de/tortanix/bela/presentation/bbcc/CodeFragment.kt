/*
 * Shows a code screen as a dialog fragment backed by CodeViewModel, with data moving in a loop.
 * Interactions with the bound views go to the view model's onEvent. The view model's state flow is
 * drawn back into the binding, and its one-off effects either show a message or close the screen.
 * The screen is also kept on once its view exists.
 */
package de.tortanix.bela.presentation.bbcc

import android.os.Bundle
import android.view.View
import android.viewbinding.library.dialogfragment.viewBinding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.DialogFragmentUtil
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.bcc.feature.code.CodeContract
import de.tortanix.bela.bcc.feature.code.CodeViewModel
import de.tortanix.bela.bcc.feature.code.setState
import de.tortanix.bela.bcc.feature.code.setup
import de.tortanix.bela.bcc.feature.databinding.ContentBbccCodeBinding
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener

@AndroidEntryPoint
@TrackingScreen(screenName = "Checkout Firmenkundenkarte")
class CodeFragment : Hilt_CodeFragment() {

    private val viewModel: CodeViewModel by viewModels()

    override val viewBinding: ContentBbccCodeBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // with brings DialogFragmentUtil's member extension into scope so it applies to this
        // fragment.
        with(DialogFragmentUtil) { setKeepScreenOn() }
    }

    override fun setupBinding() {
        super.setupBinding()

        with(viewBinding) {
            appbar.setNavigationOnClickListener {
                navigateBack()
            }
            // Routes view interactions to the view model as CodeContract events.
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

        // Finish leaves the screen the same way the app bar's back button does.
        collectLifecycleFlow(viewModel.effects) {
            when (it) {
                is CodeContract.Effect.DisplayMessage -> sendMessage(it.message)
                is CodeContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
