/*
 * Base screen for showing a code inside a dialog-style fragment: it binds ContentCodeBinding,
 * forwards toolbar back presses and view events to a view model, and renders that view model's
 * state and bitmap flows. Setup runs through the base class hooks in order: binding first, then
 * UI-state collection, then effect collection. Subclasses supply only viewModel, and every hook
 * reads it, so it must be ready before these hooks run.
 */
package de.tortanix.bela.presentation.wallet.checkout

import android.os.Bundle
import android.view.View
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

import de.tortanix.app.components.fragment.DialogFragmentUtil
import de.tortanix.app.components.fragment.ViewBindingAppFragment
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.wallet.feature.checkout.AbstractCodeViewModel
import de.tortanix.wallet.feature.checkout.CodeContract
import de.tortanix.wallet.feature.checkout.setState
import de.tortanix.wallet.feature.checkout.setup
import de.tortanix.wallet.feature.databinding.ContentCodeBinding

@Suppress("LeakingThis")
abstract class AbstractCodeFragment : ViewBindingAppFragment() {

    override val viewBinding: ContentCodeBinding by DialogFragmentViewBindingDelegate(ContentCodeBinding::class.java)

    /* region Fragment */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(DialogFragmentUtil) { setKeepScreenOn() }
    }
    /* endregion */

    /* region Binding */
    override fun setupBinding() = super.setupBinding().also {
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        // User input from the bound views goes to the view model's onEvent, which in turn feeds
        // the state and effects collected below.
        viewBinding.setup(viewModel::onEvent)
    }
    /* endregion */

    /* region Events */
    override fun registerUiStates() = super.registerUiStates().also {
        // State and bitmap are collected separately, so either one can redraw without waiting for
        // the other. With the latest-value collector, a newer value replaces one that is still
        // being rendered.
        collectLatestLifecycleFlow(viewModel.state) { state -> viewBinding.setState(state) }
        collectLatestLifecycleFlow(viewModel.bitmapState) { bitmap -> viewBinding.setState(bitmap) }
    }

    override fun registerEvents() = super.registerEvents().also {
        // One-off effects are handled here: DisplayMessage is shown as a message, and Finish
        // closes the screen the same way the toolbar back button does.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is CodeContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is CodeContract.Effect.Finish -> navigateBack()
            }
        }
    }
    /* endregion */

    /* region Abstract */
    protected abstract val viewModel: AbstractCodeViewModel
    /* endregion */
}
