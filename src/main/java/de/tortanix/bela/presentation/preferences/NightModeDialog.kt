/*
 * A dialog for choosing the night mode, driven by NightModeViewModel. User input from the binding
 * is passed to the view model's onEvent, each emitted state is drawn back into the binding, and
 * each effect either shows a message, closes the dialog or returns the chosen mode as a fragment
 * result. Each hook calls super first so the base dialog's setup runs before this wiring.
 */
package de.tortanix.bela.presentation.preferences

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.DialogFragment
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.preferences.feature.nightmode.NightModeContract
import de.tortanix.preferences.feature.nightmode.NightModeViewModel
import de.tortanix.preferences.feature.nightmode.setState
import de.tortanix.preferences.feature.nightmode.setup
import de.tortanix.ui.state.collectLifecycleFlow
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

@AndroidEntryPoint
@TrackingScreen(screenName = "Change Dark Mode")
class NightModeDialog : Hilt_NightModeDialog() {

    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)
    private val viewModel: NightModeViewModel by viewModels()
    override val behavior: DialogFragment.Behavior = DialogFragment.Behavior.DIALOG

    override fun setupBinding() {
        super.setupBinding()
        // The view model's onEvent is handed over as the callback, so user actions reach the view
        // model rather than being handled in the fragment.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each state emission is passed whole to setState, so the binding always shows the latest
        // state.
        collectLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is NightModeContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is NightModeContract.Effect.Finish -> navigateBack()
                is NightModeContract.Effect.Select -> {
                    // Hand the chosen night mode back to the caller under the result's bundle key
                    val result = NightModeContract.Result(effect.nightMode)
                    // The same key is the request key and the bundle entry key, so a caller must
                    // listen and read under it. Selecting does not close the dialog; only a Finish
                    // effect does.
                    setFragmentResult(
                        NightModeContract.Result::class.java.getBundleKey(),
                        bundleOf(NightModeContract.Result::class.java.getBundleKey() to result)
                    )
                }
            }
        }
    }
}
